/*
 * Ends a capsule request with one call on the view: the capsules and the whole response when the
 * status is true, or a fixed error otherwise.
 */
package app.capsule;

import com.alsavia.dayavision.Model.CapsuleResponse;

public class CapsuleCallback implements retrofit2.Callback<CapsuleResponse> {
    /**
     * The screen that asked; every outcome of the call is reported to it.
     */
    private final CapsulePresenter.CapsuleView view;

    public CapsuleCallback(CapsulePresenter presenter, CapsulePresenter.CapsuleView view) {
        this.view = view;
    }

    @Override
    public void onResponse(retrofit2.Call<CapsuleResponse> call, retrofit2.Response<CapsuleResponse> response) {
        CapsuleResponse body = response.body();
        // A missing body and a false status both report an error.
        if (body != null && body.getStatus())
            view.onCapsulesLoaded(body.getCapsules(), body);
        else
            view.onError("Something wrong");
    }

    @Override
    public void onFailure(retrofit2.Call<CapsuleResponse> call, Throwable t) {
        // Network and parsing failures give the same text as a rejected reply, so the view can't
        // tell them apart.
        view.onError("Something wrong");
    }
}
