/*
 * Fetches pages of previous questions, filtered by exam, year and district, for a user and course.
 * loadQuestions only enqueues the request and returns. The page, or a failure message, reaches the
 * caller's PqQuestionsCallback later.
 */
package app.belsatra;

import app.network.ApiService;
import app.network.RetrofitClient;

import com.alsavia.dayavision.Model.Pq_Questions_Response;
import com.alsavia.dayavision.Model.Pq_Questions_Result;

import java.util.List;

public class PqQuestionsLoader {
    /**
     * Implemented by the caller; onFailure carries only a fixed text, never the cause.
     */
    public interface PqQuestionsCallback {
        void onQuestionsLoaded(List<Pq_Questions_Result> questions, Pq_Questions_Response raw);
        void onFailure(String message);
    }

    /**
     * Requests one page of questions for the given exam, year and district; any of the ids may be
     * null. The response reaches the callback through PqQuestionsResponseCallback.
     */
    public void loadQuestions(PqQuestionsCallback callback, String examId, String yearId, String distId, int page, int userId, int courseId) {
        ApiService apiService = RetrofitClient.getRetrofit().create(ApiService.class);
        // The page number is passed through unchanged, so counting pages is up to the caller.
        apiService.getPqQuestions(RetrofitClient.apiKey, examId, yearId, distId, page, userId, courseId).enqueue(new PqQuestionsResponseCallback(this, callback));
    }
}
