/*
 * Retrofit callback for the notes fetch, following the same rule as the level-question callback. A
 * payload goes to onResults whatever its status flag. A missing payload or a failed call reaches
 * onError.
 */
package app.learning;

import com.alsavia.dayavision.Model.Pq_Questions_Response;
import com.alsavia.dayavision.Model.Pq_Questions_Result;

import java.util.List;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public class PqQuestionsNullCheckCallback implements Callback<Pq_Questions_Response> {
    public final PqQuestionsService.PqQuestionsListener listener;

    public PqQuestionsNullCheckCallback(PqQuestionsService questionsService, PqQuestionsService.PqQuestionsListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(Call<Pq_Questions_Response> call, Response<Pq_Questions_Response> response) {
        Pq_Questions_Response pqQuestionsResponse = response.body();

        if (pqQuestionsResponse != null) {
            List<Pq_Questions_Result> pqQuestionsResults = pqQuestionsResponse.getPq_questions_results();
            listener.onResults(pqQuestionsResults, pqQuestionsResponse);
        } else {
            listener.onError("Something wrong");
        }
    }

    @Override
    public void onFailure(Call<Pq_Questions_Response> call, Throwable t) {
        // Retrofit calls onFailure when no HTTP response was received at all, for example on a
        // network error. It is reported with the same message as an empty body.
        listener.onError("Something wrong");
    }
}
