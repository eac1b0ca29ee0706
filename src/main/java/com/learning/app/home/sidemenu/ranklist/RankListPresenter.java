package com.learning.app.home.sidemenu.ranklist;

import com.alsavia.dayavision.Model.RankListResponse;

import app.network.ApiService;
import app.network.RetrofitClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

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
        apiService.getRankList(RetrofitClient.apiKey, userId, examId).enqueue(new Callback<RankListResponse>() {
            @Override
            public void onResponse(Call<RankListResponse> call, Response<RankListResponse> response) {
                if (response.body() != null)
                    view.onRankLoaded(response.body());
                else
                    view.onError("Something wrong");
            }

            @Override
            public void onFailure(Call<RankListResponse> call, Throwable t) {
                view.onError("Something wrong");
            }
        });
    }
}
