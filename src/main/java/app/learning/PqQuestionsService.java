package app.learning;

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
     * onResults gets the list and the full response. onError gets a fixed text, not the cause.
     */
    public interface PqQuestionsListener {
        void onResults(List<Pq_Questions_Result> pqQuestions, Pq_Questions_Response pqQuestionsResponse);

        void onError(String message);
    }
}
