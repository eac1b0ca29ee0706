/*
 * Sends the practice-question request for a course and passes the outcome to a listener.
 * loadQuestions stores the listener, then enqueues the request with this object as the Retrofit
 * callback. When the reply comes, onResponse or onFailure reports to whichever listener the most
 * recent call stored. Only a body with a true status yields results; every other outcome gives the
 * same generic error.
 */
package app.answers;

import app.network.ApiService;
import app.network.RetrofitClient;

import com.alsavia.dayavision.Model.PracticeExamResponse;
import com.alsavia.dayavision.Model.PracticeResult;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads the course's practice questions and time; the answer reaches the listener.
 */
public class PracticeQuestionsLoader implements Callback<PracticeExamResponse> {

    public interface PracticeQuestionsListener {
        void onPracticeLoaded(List<PracticeResult> results, PracticeExamResponse response);
        void onError(String message);
    }

    /**
     * Overwritten on each loadQuestions call and read by both callbacks, so it must be set before
     * the request is enqueued.
     */
    public PracticeQuestionsListener listener;

    public void loadQuestions(PracticeQuestionsListener listener, int courseId) {
        this.listener = listener;
        ApiService apiService = RetrofitClient.getRetrofit().create(ApiService.class);
        apiService.getPracticeQuestions(RetrofitClient.apiKey, courseId).enqueue(this);
    }

    @Override
    public void onResponse(Call<PracticeExamResponse> call, Response<PracticeExamResponse> response) {
        PracticeExamResponse data = response.body();
        if (data != null && data.isStatus())
            listener.onPracticeLoaded(data.getPractice_results(), data);
        else
            listener.onError("Something wrong");
    }

    @Override
    public void onFailure(Call<PracticeExamResponse> call, Throwable t) {
        listener.onError("Something wrong");
    }
}
