/*
 * Starts asynchronous question fetches through ApiService and routes each reply to a
 * PqQuestionsListener, using a callback class chosen per endpoint. Each fetch builds an ApiService
 * from RetrofitClient's Retrofit, passes RetrofitClient.apiKey as the first argument, and enqueues
 * the call. Each method therefore returns before the listener hears anything. fetchForType reads a
 * screen's intent extras to pick one of the four fetches. The previous-question and subject-wise
 * endpoints require a true status flag, while the level and notes endpoints accept any payload.
 */
package app.learning;

import android.content.Intent;

import app.network.ApiService;
import app.network.RetrofitClient;

import com.alsavia.dayavision.Model.Pq_Questions_Response;
import com.alsavia.dayavision.Model.Pq_Questions_Result;

import java.util.List;

import retrofit2.Call;

public class PqQuestionsService {
    /**
     * Previous questions for an exam, year and dist id. The listener gets results only when the
     * payload's status flag is true.
     */
    public void fetchPqQuestions(PqQuestionsListener listener, String examId, String yearId, String distId, int row,
            int userId, int courseId) {
        ApiService itemsApiService = RetrofitClient.getRetrofit().create(ApiService.class);
        Call<Pq_Questions_Response> listCall = itemsApiService
                .getPqQuestions(RetrofitClient.apiKey, examId, yearId, distId, row, userId, courseId);
        listCall.enqueue(new PqQuestionsCallback(this, listener));
    }

    /**
     * Subject-wise variant that adds subId and drops courseId. Its callback also demands a true
     * status flag.
     */
    public void fetchPqQuestionsAlt(PqQuestionsListener listener, String examId, String yearId, String distId,
            String subId, int row, int userId) {
        ApiService qSummaryApiService = RetrofitClient.getRetrofit().create(ApiService.class);
        Call<Pq_Questions_Response> qSummaryCall = qSummaryApiService.getPqSubwiseQuestions(RetrofitClient.apiKey, examId,
                yearId, distId, subId, row, userId);
        qSummaryCall.enqueue(new PqQuestionsStatusCallback(this, listener));
    }

    /**
     * Level questions for a subject. PqQuestionsFallbackCallback forwards any payload whatever its
     * status flag.
     */
    public void fetchPqSummary(PqQuestionsListener listener, int subjectId, int levelId, int row) {
        ApiService qSummaryApiService = RetrofitClient.getRetrofit().create(ApiService.class);
        Call<Pq_Questions_Response> qSummaryCall = qSummaryApiService.getLevelQuestions(RetrofitClient.apiKey, subjectId,
                levelId, row);
        qSummaryCall.enqueue(new PqQuestionsFallbackCallback(this, listener));
    }

    /**
     * Calls getDalmerixNotes with subject, class, row and status. The null-check callback passes
     * on any payload that arrives.
     */
    public void fetchPqDetail(PqQuestionsListener listener, int subjectId, int classId, int row, int status) {
        ApiService qSummaryApiService = RetrofitClient.getRetrofit().create(ApiService.class);
        Call<Pq_Questions_Response> qDetailsCall = qSummaryApiService.getDalmerixNotes(RetrofitClient.apiKey, subjectId,
                classId, row, status);
        qDetailsCall.enqueue(new PqQuestionsNullCheckCallback(this, listener));
    }

    /**
     * The fetch that fits the type a mode screen is opened with: 3 previous questions (by subject
     * when Pq_Sub_5 sends sub_id, BelsaTra_5 does not), 4 DALMERIX notes, 5 a subject's level
     * questions. False for any other type, when nothing is fetched.
     */
    public boolean fetchForType(PqQuestionsListener listener, Intent intent, int userId, int courseId) {
        // A missing type extra reads as 0 and ends in the default branch, returning false.
        switch (intent.getIntExtra("type", 0)) {
            case 3:
                // Only the presence of the String extra sub_id picks the subject-wise endpoint;
                // its value is not checked here. Every branch asks for row 0.
                if (intent.getStringExtra("sub_id") != null) {
                    fetchPqQuestionsAlt(listener, intent.getStringExtra("pqexam_id"), intent.getStringExtra("pqyear_id"),
                            intent.getStringExtra("pqdist_id"), intent.getStringExtra("sub_id"), 0, userId);
                } else {
                    fetchPqQuestions(listener, intent.getStringExtra("pqexam_id"), intent.getStringExtra("pqyear_id"),
                            intent.getStringExtra("pqdist_id"), 0, userId, courseId);
                }
                return true;
            case 4:
                // Here sub_id is read as an int extra, unlike type 3 where it is a String. Missing
                // int extras such as cls or status become 0.
                fetchPqDetail(listener, intent.getIntExtra("sub_id", 0), intent.getIntExtra("cls", 0), 0,
                        intent.getIntExtra("status", 0));
                return true;
            case 5:
                fetchPqSummary(listener, intent.getIntExtra("sub_id", 0), intent.getIntExtra("level", 0), 0);
                return true;
            default:
                return false;
        }
    }

    /**
     * Receiver for every fetch here. Per request, the callbacks call exactly one of these two
     * methods.
     */
    public interface PqQuestionsListener {
        void onResults(List<Pq_Questions_Result> pqQuestions, Pq_Questions_Response pqQuestionsResponse);

        void onError(String message);
    }
}
