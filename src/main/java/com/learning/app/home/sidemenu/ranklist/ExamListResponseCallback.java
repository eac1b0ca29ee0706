/*
 * Turns the Retrofit result into one ExamListView call: a body goes to onExamListLoaded, while a
 * missing body and a network failure both go to onError with the same text.
 */
package com.learning.app.home.sidemenu.ranklist;

import com.alsavia.dayavision.Model.ExamListResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ExamListResponseCallback implements Callback<ExamListResponse> {
    private final ExamListPresenter.ExamListView view;

    public ExamListResponseCallback(ExamListPresenter.ExamListView view) {
        this.view = view;
    }

    @Override
    public void onResponse(Call<ExamListResponse> call, Response<ExamListResponse> response) {
        // Retrofit leaves body null for a non-success HTTP status, so such a reply lands in
        // onError as well.
        if (response.body() != null)
            view.onExamListLoaded(response.body());
        else
            view.onError("Something wrong");
    }

    @Override
    public void onFailure(Call<ExamListResponse> call, Throwable t) {
        view.onError("Something wrong");
    }
}
