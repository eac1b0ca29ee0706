/*
 * Turns the asynchronous rank-list reply into exactly one of the view's two calls, with no status
 * field checked: any parsed body counts as loaded.
 */
package com.learning.app.home.sidemenu.ranklist;

import com.alsavia.dayavision.Model.RankListResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RankListResponseCallback implements Callback<RankListResponse> {
    private final RankListPresenter.RankListView view;

    public RankListResponseCallback(RankListPresenter.RankListView view) {
        this.view = view;
    }

    @Override
    public void onResponse(Call<RankListResponse> call, Response<RankListResponse> response) {
        // Retrofit gives a null body for a non-2xx reply, so an HTTP error gets the same message
        // as a network failure.
        if (response.body() != null)
            view.onRankLoaded(response.body());
        else
            view.onError("Something wrong");
    }

    @Override
    public void onFailure(Call<RankListResponse> call, Throwable t) {
        view.onError("Something wrong");
    }
}
