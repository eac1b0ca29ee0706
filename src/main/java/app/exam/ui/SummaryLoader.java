/*
 * Fetches an exam summary either per main subject or per subject under one parent and delivers
 * both to the same SummaryListener. Each load method stores the listener first, then queues the
 * request with this object as the callback. Both replies have the same shape, so onResponse
 * handles them the same way.
 */
package app.exam.ui;

import app.network.ApiService;
import app.network.RetrofitClient;

import com.alsavia.dayavision.Model.PrSummerySubDetails_Response;
import com.alsavia.dayavision.Model.PracticeResult_Parentwise;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads a sent exam's summary per main subject (loadParent) or per subject under one main subject
 * (loadSub); both answers reach the same listener.
 */
public class SummaryLoader implements Callback<PrSummerySubDetails_Response> {

    public interface SummaryListener {
        void onSummaryLoaded(List<PracticeResult_Parentwise> results, PrSummerySubDetails_Response response);
        void onError(String message);
    }

    /**
     * Shared by loadParent and loadSub. A second load of either kind before the first answer
     * arrives replaces it, and both answers then reach the newer listener.
     */
    public SummaryListener listener;

    public void loadParent(SummaryListener listener, String examId, int userId) {
        this.listener = listener;
        ApiService apiService = RetrofitClient.getRetrofit().create(ApiService.class);
        // Per main subject: only the exam and user are sent.
        apiService.getSummaryParent(RetrofitClient.apiKey, examId, userId).enqueue(this);
    }

    public void loadSub(SummaryListener listener, String examId, int parentId, int userId) {
        this.listener = listener;
        ApiService apiService = RetrofitClient.getRetrofit().create(ApiService.class);
        // parentId chooses the main subject whose subjects are summarised; the other values match
        // loadParent.
        apiService.getSummarySub(RetrofitClient.apiKey, examId, parentId, userId).enqueue(this);
    }

    @Override
    public void onResponse(Call<PrSummerySubDetails_Response> call, Response<PrSummerySubDetails_Response> response) {
        PrSummerySubDetails_Response data = response.body();
        // The list and the whole response are passed on only when the body is present and its
        // status is true; otherwise the listener gets the fixed error message.
        if (data != null && data.isStatus())
            listener.onSummaryLoaded(data.getSummary_results(), data);
        else
            listener.onError("Something wrong");
    }

    @Override
    public void onFailure(Call<PrSummerySubDetails_Response> call, Throwable t) {
        // Transport failures give the same message as a refused reply.
        listener.onError("Something wrong");
    }
}
