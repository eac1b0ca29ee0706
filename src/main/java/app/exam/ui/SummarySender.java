/*
 * Posts the result of a finished exam, either a today's exam or a practice exam, and reports the
 * server's reply to a SummaryListener. Both send methods store the listener, then queue the
 * request with this object as the callback. The reply is passed on whole, since it identifies
 * which summary to show.
 */
package app.exam.ui;

import app.network.ApiService;
import app.network.RetrofitClient;

import com.alsavia.dayavision.Model.PracticeSummeryResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends the counts and answers of a today's exam (sendTodayExam) or of a practice exam
 * (sendPractice); the answer, which names the summary to show, reaches the listener.
 */
public class SummarySender implements Callback<PracticeSummeryResponse> {

    public interface SummaryListener {
        void onSummarySent(PracticeSummeryResponse response);
        void onError(String message);
    }

    /**
     * Replaced on every send. If a second send starts before the first reply comes, both replies
     * reach the newer listener.
     */
    public SummaryListener listener;

    /**
     * Here examId is an int and comes before result; sendPractice takes it as a String in last
     * place, so callers must not swap the two argument lists.
     */
    public void sendTodayExam(SummaryListener listener, int userId, long time, int attendQs, int missQs, int correctAns,
                              int wrongAns, int examId, String result, int examType) {
        this.listener = listener;
        ApiService apiService = RetrofitClient.getRetrofit().create(ApiService.class);
        // The arguments go to getTodayExamSummary in exactly the order of this method's
        // parameters, so the two lists must be kept in step.
        apiService.getTodayExamSummary(RetrofitClient.apiKey, userId, time, attendQs, missQs, correctAns, wrongAns,
                examId, result, examType).enqueue(this);
    }

    public void sendPractice(SummaryListener listener, int userId, long time, int attendQs, int missQs, int correctAns,
                             int wrongAns, String result, int examType, String examId) {
        this.listener = listener;
        ApiService apiService = RetrofitClient.getRetrofit().create(ApiService.class);
        // Practice puts result and examType before examId, matching this method's own parameter
        // order.
        apiService.getPracticeExamSummary(RetrofitClient.apiKey, userId, time, attendQs, missQs, correctAns, wrongAns,
                result, examType, examId).enqueue(this);
    }

    @Override
    public void onResponse(Call<PracticeSummeryResponse> call, Response<PracticeSummeryResponse> response) {
        PracticeSummeryResponse data = response.body();
        // Only a present body with a true status counts as sent; a missing body and a false status
        // both give the error message.
        if (data != null && data.isStatus())
            listener.onSummarySent(data);
        else
            listener.onError("Something wrong");
    }

    @Override
    public void onFailure(Call<PracticeSummeryResponse> call, Throwable t) {
        // Network failures give the same message, so the listener cannot tell them from a refused
        // reply.
        listener.onError("Something wrong");
    }
}
