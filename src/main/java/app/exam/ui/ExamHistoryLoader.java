/*
 * Fetches the summary of one past exam for a user and reports it to an ExamHistoryListener. The
 * loader acts as its own Retrofit callback. loadHistory stores the listener, then queues the
 * request, and the callbacks read that stored listener when the answer arrives.
 */
package app.exam.ui;

import app.network.ApiService;
import app.network.RetrofitClient;

import com.alsavia.dayavision.Model.PracticeResult_Parentwise;
import com.alsavia.dayavision.Model.TExamHistory_Response;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads the user's summary of one exam taken before; the answer reaches the listener.
 */
public class ExamHistoryLoader implements Callback<TExamHistory_Response> {

    public interface ExamHistoryListener {
        void onHistoryLoaded(List<PracticeResult_Parentwise> results, TExamHistory_Response response);
        void onError(String message);
    }

    /**
     * Set on each loadHistory call and read by both callbacks. If loadHistory is called again
     * before an answer comes, both answers go to the later listener.
     */
    public ExamHistoryListener listener;

    public void loadHistory(ExamHistoryListener listener, String examId, int userId) {
        this.listener = listener;
        ApiService apiService = RetrofitClient.getRetrofit().create(ApiService.class);
        // Passing this makes the loader receive the answer itself, so the listener must already be
        // set, which the line above ensures.
        apiService.getTodayExamSummaryTest(RetrofitClient.apiKey, examId, userId).enqueue(this);
    }

    @Override
    public void onResponse(Call<TExamHistory_Response> call, Response<TExamHistory_Response> response) {
        TExamHistory_Response data = response.body();
        // A null body, such as after an HTTP error, and a false status both end in the same error
        // message.
        if (data != null && data.isStatus())
            listener.onHistoryLoaded(data.getSummary_results(), data);
        else
            listener.onError("Something wrong");
    }

    @Override
    public void onFailure(Call<TExamHistory_Response> call, Throwable t) {
        // A failed request gives the same message as a refused one.
        listener.onError("Something wrong");
    }
}
