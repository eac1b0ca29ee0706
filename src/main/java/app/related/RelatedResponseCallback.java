/*
 * Converts the outcome of the related-answers call into RelatedListener calls. A present body with
 * a true status goes to onSuccess, both as its related_results list and whole. A missing body, a
 * false status and a transport failure all reach onError with the same "Something wrong" text, so
 * the listener cannot tell them apart.
 */
package app.related;

import com.alsavia.dayavision.Model.Related_Response;

public class RelatedResponseCallback implements retrofit2.Callback<Related_Response> {

    public final RelatedPresenter.RelatedListener listener;

    public RelatedResponseCallback(RelatedPresenter presenter, RelatedPresenter.RelatedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(retrofit2.Call<Related_Response> call, retrofit2.Response<Related_Response> response) {
        Related_Response body = response.body();
        if (body != null && body.isStatus()) {
            listener.onSuccess(body.getRelated_results(), body);
        } else {
            listener.onError("Something wrong");
        }
    }

    @Override
    public void onFailure(retrofit2.Call<Related_Response> call, Throwable t) {
        listener.onError("Something wrong");
    }
}
