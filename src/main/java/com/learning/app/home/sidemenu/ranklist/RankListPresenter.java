/*
 * Builds the API service from the shared Retrofit client and queues one rank-list request per
 * call. The result reaches the given view later through RankListResponseCallback, never as a
 * return value.
 */
package com.learning.app.home.sidemenu.ranklist;

import com.alsavia.dayavision.Model.RankListResponse;

import app.network.ApiService;
import app.network.RetrofitClient;

/**
 * Loads the ranking of one exam, with the user's own rank, and reports it to the screen.
 */
public class RankListPresenter {
    public interface RankListView {
        void onRankLoaded(RankListResponse rankList);

        void onError(String err);
    }

    public void loadRanks(RankListView view, int userId, int examId) {
        ApiService apiService = RetrofitClient.getRetrofit().create(ApiService.class);
        apiService.getRankList(RetrofitClient.apiKey, userId, examId).enqueue(new RankListResponseCallback(view));
    }
}
