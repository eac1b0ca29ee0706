/*
 * Requests one page of subject-wise questions for an exam, year, district and subject id, together
 * with the user id, through the shared Retrofit client and its API key. The reply goes to a
 * PqResponseCallback built with the given callback.
 */
package app.belsatra;

import app.network.ApiService;
import app.network.RetrofitClient;

import com.alsavia.dayavision.Model.Pq_Questions_Response;
import com.alsavia.dayavision.Model.Pq_Questions_Result;

import java.util.List;

public class QuestionsRequester {
    public interface QuestionsCallback {
        void onQuestionsLoaded(List<Pq_Questions_Result> questions, Pq_Questions_Response raw);
        void onError(String message);
    }

    public void loadQuestions(QuestionsCallback callback, String examId, String yearId, String distId, String subId, int page, int userId) {
        ApiService apiService = RetrofitClient.getRetrofit().create(ApiService.class);
        // The call is queued and loadQuestions returns before any result arrives;
        // PagingScrollListener covers this gap with the activity's loading flag.
        apiService.getPqSubwiseQuestions(RetrofitClient.apiKey, examId, yearId, distId, subId, page, userId).enqueue(new PqResponseCallback(this, callback));
    }
}
