/*
 * Starts an asynchronous fetch of the years for an exam, subject id and course id through the
 * shared Retrofit client and its API key. The reply goes to a YearResponseCallback, which passes
 * the listener either the year list with the raw reply or an error message.
 */
package app.belsatra;

import app.network.ApiService;
import app.network.RetrofitClient;

import com.alsavia.dayavision.Model.Pq_Year_Response;
import com.alsavia.dayavision.Model.Pq_Year_Result;

import java.util.List;

public class YearRequester {
    public interface YearListener {
        void onYearsLoaded(List<Pq_Year_Result> years, Pq_Year_Response raw);
        void onError(String message);
    }

    public void loadYears(YearListener listener, String examId, String subId, int courseId) {
        ApiService apiService = RetrofitClient.getRetrofit().create(ApiService.class);
        // The request is queued and this method returns at once; the listener fires later.
        apiService.getPqYears(RetrofitClient.apiKey, examId, subId, courseId).enqueue(new YearResponseCallback(this, listener));
    }
}
