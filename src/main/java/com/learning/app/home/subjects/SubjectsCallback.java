/*
 * Receives the subject list for SubjectsPresenter, and also for PrivateSubjectsCallback, which
 * inherits this handling unchanged. The view gets the list and the whole response only when the
 * body exists and its status is true. Otherwise, or when the call fails, the view gets one fixed
 * error message.
 */
package com.learning.app.home.subjects;

import com.alsavia.dayavision.Model.SubjectsResponse;

public class SubjectsCallback implements retrofit2.Callback<SubjectsResponse> {
    private final SubjectsPresenter.SubjectsView view;

    public SubjectsCallback(SubjectsPresenter presenter, SubjectsPresenter.SubjectsView view) {
        this.view = view;
    }

    @Override
    public void onResponse(retrofit2.Call<SubjectsResponse> call, retrofit2.Response<SubjectsResponse> response) {
        SubjectsResponse body = response.body();
        // A missing body and a false status both report an error.
        if (body != null && body.getStatus())
            view.onSubjectsLoaded(body.getSubjectsResults(), body);
        else
            view.onError("Something wrong");
    }

    @Override
    public void onFailure(retrofit2.Call<SubjectsResponse> call, Throwable t) {
        view.onError("Something wrong");
    }
}
