/*
 * Completes a current-affairs request. On a reply with a true status, the view receives the list
 * and the whole response; otherwise it receives the fixed error text.
 */
package app.currentaffairs;

import com.alsavia.dayavision.Model.Current_Affairs_Response;

public class CurrentAffairsCallback implements retrofit2.Callback<Current_Affairs_Response> {
    /**
     * Set once in the constructor; every outcome of the call is reported to it.
     */
    private final CurrentAffairsPresenter.CurrentAffairsView view;

    public CurrentAffairsCallback(CurrentAffairsPresenter presenter, CurrentAffairsPresenter.CurrentAffairsView view) {
        this.view = view;
    }

    @Override
    public void onResponse(retrofit2.Call<Current_Affairs_Response> call, retrofit2.Response<Current_Affairs_Response> response) {
        Current_Affairs_Response body = response.body();
        // A missing body and a false status both report an error.
        if (body != null && body.getStatus())
            view.onCurrentAffairsLoaded(body.getCurrent_affairs(), body);
        else
            view.onError("Something wrong");
    }

    @Override
    public void onFailure(retrofit2.Call<Current_Affairs_Response> call, Throwable t) {
        // Transport failures and rejected replies share one message, so the view can't tell which
        // happened.
        view.onError("Something wrong");
    }
}
