/*
 * Routes the outcome of the subjects request to the view. The list goes only when a body exists
 * and its status is true. A missing body, a false status or a failed call each give the fixed
 * error.
 */
package app.core.ui.screens.previousquestions;

import com.alsavia.dayavision.Model.SubjectsResponse;

public class SubjectsResponseCallback implements retrofit2.Callback<SubjectsResponse> {

    public final SubjectsPresenter.SubjectsView view;

    public SubjectsResponseCallback(SubjectsPresenter presenter, SubjectsPresenter.SubjectsView view) {
        this.view = view;
    }

    @Override
    public void onResponse(retrofit2.Call<SubjectsResponse> call, retrofit2.Response<SubjectsResponse> response) {
        // Null when the HTTP status wasn't successful.
        SubjectsResponse body = response.body();
        if (body != null && body.getStatus()) {
            view.onSubjectsLoaded(body.getSubjectsResults(), body);
        } else {
            view.onError("Something wrong");
        }
    }

    @Override
    public void onFailure(retrofit2.Call<SubjectsResponse> call, Throwable t) {
        // The cause is dropped; the view gets the same text as for a rejected reply.
        view.onError("Something wrong");
    }
}
