/*
 * Receives the subject-wise previous-question reply enqueued by fetchPqQuestionsAlt and turns it
 * into a single listener call. The listener cannot tell why a request failed, since every failure
 * path passes the same message.
 */
package app.learning;

import com.alsavia.dayavision.Model.Pq_Questions_Response;
import com.alsavia.dayavision.Model.Pq_Questions_Result;

import java.util.List;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

/**
 * Same handling as PqQuestionsCallback. A payload with status false, or a missing payload,
 * reports an error.
 */
public class PqQuestionsStatusCallback implements Callback<Pq_Questions_Response> {
    public final PqQuestionsService.PqQuestionsListener listener;

    public PqQuestionsStatusCallback(PqQuestionsService questionsService, PqQuestionsService.PqQuestionsListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(Call<Pq_Questions_Response> call, Response<Pq_Questions_Response> response) {
        Pq_Questions_Response pqQuestionsResponse = response.body();

        if (pqQuestionsResponse != null) {
            // The flag is read only inside the null check, because isStatus is a call on the
            // payload itself.
            if (pqQuestionsResponse.isStatus()) {
                List<Pq_Questions_Result> pqQuestionsResults = pqQuestionsResponse.getPq_questions_results();
                // Results go out together with the whole response, so the listener can also read
                // the payload's other fields.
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
