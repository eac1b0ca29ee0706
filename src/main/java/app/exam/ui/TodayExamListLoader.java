/*
 * Fetches the list of exams for a user and course and hands it to a TodayExamListListener.
 * loadExams stores the listener, then queues the request with this loader as its own callback. The
 * callbacks call that listener once when the answer arrives.
 */
package app.exam.ui;

import app.network.ApiService;
import app.network.RetrofitClient;

import com.alsavia.dayavision.Model.TExamListResponse;
import com.alsavia.dayavision.Model.TExamListResult;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads the user's exam list for the course; the answer reaches the listener.
 */
public class TodayExamListLoader implements Callback<TExamListResponse> {

    public interface TodayExamListListener {
        void onExamListLoaded(List<TExamListResult> exams, TExamListResponse response);
        void onError(String message);
    }

    /**
     * Read by the callbacks, not captured per request. A second loadExams before the first answer
     * arrives sends both answers to the newer listener.
     */
    public TodayExamListListener listener;

    public void loadExams(TodayExamListListener listener, int userId, int courseId) {
        this.listener = listener;
        ApiService apiService = RetrofitClient.getRetrofit().create(ApiService.class);
        // The listener must be stored before enqueue, because the callback reads the field.
        apiService.getTodayExamList(RetrofitClient.apiKey, userId, courseId).enqueue(this);
    }

    @Override
    public void onResponse(Call<TExamListResponse> call, Response<TExamListResponse> response) {
        TExamListResponse data = response.body();
        // The list and the whole response are given only for a present body with a true status;
        // anything else, including a null body after an HTTP error, gives the fixed message.
        if (data != null && data.isStatus())
            listener.onExamListLoaded(data.getToday_exam_list(), data);
        else
            listener.onError("Something wrong");
    }

    @Override
    public void onFailure(Call<TExamListResponse> call, Throwable t) {
        // A failed request gives the same message as a refused one.
        listener.onError("Something wrong");
    }
}
