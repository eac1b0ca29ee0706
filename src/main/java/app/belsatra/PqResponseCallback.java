package app.belsatra;

import com.alsavia.dayavision.Model.Pq_Questions_Response;

/**
 * Turns the questions response into listener calls.
 */
public class PqResponseCallback implements retrofit2.Callback<Pq_Questions_Response> {

    public final QuestionsRequester.QuestionsCallback listener;

    /**
     * requester is not kept; only the listener is stored.
     */
    public PqResponseCallback(final QuestionsRequester requester, QuestionsRequester.QuestionsCallback listener) {

        this.listener = listener;
    }


    @Override
    public void onResponse(retrofit2.Call<Pq_Questions_Response> call, retrofit2.Response<Pq_Questions_Response> response) {

        final Pq_Questions_Response body = response.body();
        // A null body (an error status) and a false status both report an error.
        if (body != null) {
            if (body.isStatus()) {
                listener.onQuestionsLoaded(body.getPq_questions_results(), body);
            } else {
                listener.onError("Something wrong");
            }
        } else {
            listener.onError("Something wrong");
        }
    }

    /**
     * A transport failure gives the same generic message as a false status.
     */
    @Override
    public void onFailure(retrofit2.Call<Pq_Questions_Response> call, Throwable t) {
        listener.onError("Something wrong");
    }
}
