/*
 * Delivers a page of questions to the loader's callback when the body exists and its status is
 * true. Every other case, including transport errors, gets the fixed failure message.
 */
package app.belsatra;

import com.alsavia.dayavision.Model.Pq_Questions_Response;

public class PqQuestionsResponseCallback implements retrofit2.Callback<Pq_Questions_Response> {
    private final PqQuestionsLoader.PqQuestionsCallback callback;

    public PqQuestionsResponseCallback(PqQuestionsLoader loader, PqQuestionsLoader.PqQuestionsCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(retrofit2.Call<Pq_Questions_Response> call, retrofit2.Response<Pq_Questions_Response> response) {
        // Null for a non-successful HTTP status, which the check below treats as a failure.
        Pq_Questions_Response body = response.body();
        if (body != null && body.isStatus())
            callback.onQuestionsLoaded(body.getPq_questions_results(), body);
        else
            callback.onFailure("Something wrong");
    }

    @Override
    public void onFailure(retrofit2.Call<Pq_Questions_Response> call, Throwable t) {
        // The throwable is dropped, so the caller sees the same text as for a rejected reply.
        callback.onFailure("Something wrong");
    }
}
