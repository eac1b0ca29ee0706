/*
 * Retrofit callback for the level-question fetch. Any reply that carries a payload goes to
 * onResults without checking the payload's status flag. A missing payload or a failed call goes to
 * onError with a fixed message.
 */
package app.learning;

import com.alsavia.dayavision.Model.Pq_Questions_Response;
import com.alsavia.dayavision.Model.Pq_Questions_Result;

import java.util.List;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public class PqQuestionsFallbackCallback implements Callback<Pq_Questions_Response> {
    public final PqQuestionsService.PqQuestionsListener listener;

    public PqQuestionsFallbackCallback(PqQuestionsService questionsService, PqQuestionsService.PqQuestionsListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(Call<Pq_Questions_Response> call, Response<Pq_Questions_Response> response) {
        Pq_Questions_Response pqQuestionsResponse = response.body();

        if (pqQuestionsResponse != null) {
            // The list is passed on exactly as read from the payload, with no check for null or
            // empty, so the listener has to handle both.
            List<Pq_Questions_Result> pqQuestionsResults = pqQuestionsResponse.getPq_questions_results();
            listener.onResults(pqQuestionsResults, pqQuestionsResponse);
        } else {
            listener.onError("Something wrong");
        }
    }

    @Override
    public void onFailure(Call<Pq_Questions_Response> call, Throwable t) {
        listener.onError("Something wrong");
    }
}
