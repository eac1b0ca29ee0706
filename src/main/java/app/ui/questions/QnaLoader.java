/*
 * Fetches one page of a subject's question-and-answer list without blocking. loadQna builds an
 * ApiService and enqueues getQuestion with the shared apiKey, subId, courseId, page and userId.
 * QnaResponseCallback then forwards the outcome to onQnaLoaded or onFailure.
 */
package app.ui.questions;

import com.alsavia.dayavision.Model.QnAResponse;
import com.alsavia.dayavision.Model.QnAResult;

import java.util.List;

import app.network.ApiService;
import app.network.RetrofitClient;

public class QnaLoader {

    /**
     * Requests one page of the subject's questions with their answers. The results arrive later
     * on the callback.
     */
    public void loadQna(final QnaCallback callback, int subId, int courseId, int page, int userId) {
        ApiService api = RetrofitClient.getRetrofit().create(ApiService.class);
        retrofit2.Call<QnAResponse> call = api.getQuestion(RetrofitClient.apiKey, subId, courseId, page, userId);
        call.enqueue(new QnaResponseCallback(callback));
    }

    public interface QnaCallback {

        void onQnaLoaded(List<QnAResult> list, QnAResponse response);

        void onFailure(String error);
    }
}
