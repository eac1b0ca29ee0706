/*
 * Forwards the getHomeData outcome to a HomeView. Every response reaching onResponse is passed to
 * onHomeDataLoaded as its current-affairs, banner and news lists, its user and the whole body.
 * Only a failed call reaches onConnectionFailed, with "Something wrong".
 */
package app.ui.screens.home;

import com.alsavia.dayavision.Model.HomeResponse;

public class HomeResponseCallback implements retrofit2.Callback<HomeResponse> {
    private final HomePresenter.HomeView view;

    public HomeResponseCallback(HomePresenter.HomeView view) {
        this.view = view;
    }

    @Override
    public void onResponse(retrofit2.Call<HomeResponse> call, retrofit2.Response<HomeResponse> response) {
        HomeResponse data = response.body();
        view.onHomeDataLoaded(data.getCa_list(), data.getBanner_list(), data.getNews_list(), data.getUser(), data);
    }

    @Override
    public void onFailure(retrofit2.Call<HomeResponse> call, Throwable t) {
        view.onConnectionFailed("Something wrong");
    }
}
