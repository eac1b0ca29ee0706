/*
 * Retrofit callback for the previous-question fetch. It turns each reply into exactly one listener
 * call. onResults receives the question list and the whole response when a payload exists and its
 * status flag is true. onError receives the same fixed message in every other case, including a
 * call that failed without any HTTP response.
 */
package app.learning;

import com.alsavia.dayavision.Model.Pq_Questions_Response;
import com.alsavia.dayavision.Model.Pq_Questions_Result;

import java.util.List;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public class PqQuestionsCallback implements Callback<Pq_Questions_Response> {
    public final PqQuestionsService.PqQuestionsListener listener;

    public PqQuestionsCallback(PqQuestionsService questionsService, PqQuestionsService.PqQuestionsListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(Call<Pq_Questions_Response> call, Response<Pq_Questions_Response> response) {
        Pq_Questions_Response pqQuestionsResponse = response.body();

        // With no payload (an error status) the listener gets the error.
        if (pqQuestionsResponse != null) {
            // A payload whose status flag is false counts as a failure even though it arrived and
            // parsed.
            if (pqQuestionsResponse.isStatus()) {
                List<Pq_Questions_Result> pqQuestionsResults = pqQuestionsResponse.getPq_questions_results();
                listener.onResults(pqQuestionsResults, pqQuestionsResponse);
            } else {
                listener.onError("Something wrong");
            }
        } else {
            listener.onError("Something wrong");
        }
    }

    @Override
    public void onFailure(Call<Pq_Questions_Response> call, Throwable t) {
        listener.onError("Something wrong");
    }
}
