/*
 * Receives the reply to any of StudyMaterialPresenter's three requests. A present body is passed
 * to the view whole. A missing body and a failed call both produce the same fixed error text.
 */
package com.learning.app.home.studymaterial;

import com.alsavia.dayavision.Model.StudyMaterialResponse;

public class StudyMaterialCallback implements retrofit2.Callback<StudyMaterialResponse> {
    private final StudyMaterialPresenter.StudyMaterialView view;

    public StudyMaterialCallback(StudyMaterialPresenter presenter, StudyMaterialPresenter.StudyMaterialView view) {
        this.view = view;
    }

    @Override
    public void onResponse(retrofit2.Call<StudyMaterialResponse> call, retrofit2.Response<StudyMaterialResponse> response) {
        StudyMaterialResponse body = response.body();
        // The screen checks the list itself; only a missing body is an error here.
        if (body != null)
            view.onMaterialsLoaded(body);
        else
            view.onError("Something wrong");
    }

    @Override
    public void onFailure(retrofit2.Call<StudyMaterialResponse> call, Throwable t) {
        view.onError("Something wrong");
    }
}
