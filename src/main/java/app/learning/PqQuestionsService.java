package app.learning;

import android.content.Intent;

import app.network.ApiService;
import app.network.RetrofitClient;

import com.alsavia.dayavision.Model.Pq_Questions_Response;
import com.alsavia.dayavision.Model.Pq_Questions_Result;

import java.util.List;

import retrofit2.Call;

/**
 * Each fetch builds its own service from RetrofitClient and sends RetrofitClient.apiKey as the
 * first argument.
 */
public class PqQuestionsService {
    public void fetchPqQuestions(PqQuestionsListener listener, String searchKey, String examId, String year, int page,
            int limit, int topicId) {
        ApiService itemsApiService = RetrofitClient.getRetrofit().create(ApiService.class);
        Call<Pq_Questions_Response> listCall = itemsApiService
                .getPqQuestions(RetrofitClient.apiKey, searchKey, examId, year, page, limit, topicId);
        // This callback requires the status flag, so a payload with status false ends in onError.
        listCall.enqueue(new PqQuestionsCallback(this, listener));
    }

    public void fetchPqQuestionsAlt(PqQuestionsListener listener, String key, String year, String examName,
            String subjectName, int topicId, int limit) {
        ApiService qSummaryApiService = RetrofitClient.getRetrofit().create(ApiService.class);
        Call<Pq_Questions_Response> qSummaryCall = qSummaryApiService.getPqSubwiseQuestions(RetrofitClient.apiKey, key,
                year, examName, subjectName, topicId, limit);
        // Same status-checking handling as fetchPqQuestions, through its own callback class.
        qSummaryCall.enqueue(new PqQuestionsStatusCallback(this, listener));
    }

    public void fetchPqSummary(PqQuestionsListener listener, int subjectId, int levelId, int main_topic_id) {
        ApiService qSummaryApiService = RetrofitClient.getRetrofit().create(ApiService.class);
        Call<Pq_Questions_Response> qSummaryCall = qSummaryApiService.getLevelQuestions(RetrofitClient.apiKey, subjectId,
                levelId, main_topic_id);
        // This callback skips the status check, so onResults also receives payloads whose status
        // is false.
        qSummaryCall.enqueue(new PqQuestionsFallbackCallback(this, listener));
    }

    public void fetchPqDetail(PqQuestionsListener listener, int subjectId, int LevelId, int main_id, int qno) {
        ApiService qSummaryApiService = RetrofitClient.getRetrofit().create(ApiService.class);
        Call<Pq_Questions_Response> qDetailsCall = qSummaryApiService.getDalmerixNotes(RetrofitClient.apiKey, subjectId,
                LevelId, main_id, qno);
        // Status is not checked here either. Only a missing payload or a failure reaches onError.
        qDetailsCall.enqueue(new PqQuestionsNullCheckCallback(this, listener));
    }

    /**
     * The fetch that fits the type a mode screen is opened with: 3 previous questions (by subject
     * when Pq_Sub_5 sends sub_id, BelsaTra_5 does not), 4 DALMERIX notes, 5 a subject's level
     * questions. False for any other type, when nothing is fetched.
     */
    public boolean fetchForType(PqQuestionsListener listener, Intent intent, int userId, int courseId) {
        switch (intent.getIntExtra("type", 0)) {
            case 3:
                if (intent.getStringExtra("sub_id") != null) {
                    fetchPqQuestionsAlt(listener, intent.getStringExtra("pqexam_id"), intent.getStringExtra("pqyear_id"),
                            intent.getStringExtra("pqdist_id"), intent.getStringExtra("sub_id"), 0, userId);
                } else {
                    fetchPqQuestions(listener, intent.getStringExtra("pqexam_id"), intent.getStringExtra("pqyear_id"),
                            intent.getStringExtra("pqdist_id"), 0, userId, courseId);
                }
                return true;
            case 4:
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
     * onResults gets the list and the full response. onError gets a fixed text, not the cause.
     */
    public interface PqQuestionsListener {
        void onResults(List<Pq_Questions_Result> pqQuestions, Pq_Questions_Response pqQuestionsResponse);

        void onError(String message);
    }
}
