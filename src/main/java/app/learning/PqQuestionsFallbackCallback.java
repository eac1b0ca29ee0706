package app.learning;

import com.alsavia.dayavision.Model.Pq_Questions_Response;
import com.alsavia.dayavision.Model.Pq_Questions_Result;

import java.util.List;

import k.E;
import k.b_2;
import k.d_2;

/**
 * Handles a response the same way as PqQuestionsNullCheckCallback. Status is not checked, and only
 * a missing payload or a failure reaches onError.
 */
public class PqQuestionsFallbackCallback implements d_2<Pq_Questions_Response> {
    public final PqQuestionsService.PqQuestionsListener listener;

    public PqQuestionsFallbackCallback(PqQuestionsService questionsService, PqQuestionsService.PqQuestionsListener listener) {
        this.listener = listener;
    }

    @Override
    public void a(b_2<Pq_Questions_Response> call, E<Pq_Questions_Response> response) {
        Pq_Questions_Response pqQuestionsResponse = response.b;

        if (pqQuestionsResponse != null) {
            List<Pq_Questions_Result> pqQuestionsResults = pqQuestionsResponse.getPq_questions_results();
            listener.onResults(pqQuestionsResults, pqQuestionsResponse);
        } else {
            listener.onError("Something wrong");
        }
    }

    @Override
    public void a(b_2<Pq_Questions_Response> call, Throwable t) {
        listener.onError("Something wrong");
    }
}
