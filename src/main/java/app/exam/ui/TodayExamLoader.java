/*
 * Fetches the questions and timing of one exam by id and hands them to a TodayExamListener.
 * loadExam stores the listener, then queues the request with this loader as the callback.
 * onResponse or onFailure then calls that listener exactly once.
 */
package app.exam.ui;

import app.network.ApiService;
import app.network.RetrofitClient;

import com.alsavia.dayavision.Model.TExamQuestResponse;
import com.alsavia.dayavision.Model.TExamQuestResult;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads the questions and the time of one exam; the answer reaches the listener.
 */
public class TodayExamLoader implements Callback<TExamQuestResponse> {

    public interface TodayExamListener {
        void onExamLoaded(List<TExamQuestResult> questions, TExamQuestResponse response);
        void onError(String message);
    }

    /**
     * Held in a field, so each loadExam replaces it. Overlapping loads send every answer to the
     * newest listener.
     */
    public TodayExamListener listener;

    public void loadExam(TodayExamListener listener, int examId) {
        this.listener = listener;
        ApiService apiService = RetrofitClient.getRetrofit().create(ApiService.class);
        // Only the key and the exam id are sent; the answer arrives later on the main thread.
        apiService.getTodayExam(RetrofitClient.apiKey, examId).enqueue(this);
    }

    @Override
    public void onResponse(Call<TExamQuestResponse> call, Response<TExamQuestResponse> response) {
        TExamQuestResponse data = response.body();
        // The full response goes along with the questions, so the listener can also read the
        // exam's time from it.
        if (data != null && data.isStatus())
            listener.onExamLoaded(data.getToday_exam_results(), data);
        else
            listener.onError("Something wrong");
    }

    @Override
    public void onFailure(Call<TExamQuestResponse> call, Throwable t) {
        // Network failure uses the same message as a false status.
        listener.onError("Something wrong");
    }
}
