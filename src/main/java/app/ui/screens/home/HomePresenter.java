/*
 * Loads the home screen's data in a single asynchronous call and hands it to a HomeView. loadHome
 * builds an ApiService and enqueues getHomeData with the shared apiKey, userId and instituteId.
 * HomeResponseCallback later splits the reply into current affairs, banners, news and user, or
 * reports onConnectionFailed.
 */
package app.ui.screens.home;

import app.network.ApiService;
import app.network.RetrofitClient;

import com.alsavia.dayavision.Model.HomeBanner;
import com.alsavia.dayavision.Model.HomeCurrentAffairResult;
import com.alsavia.dayavision.Model.HomeNews;
import com.alsavia.dayavision.Model.HomeResponse;
import com.alsavia.dayavision.Model.HomeUser;

import java.util.List;

public class HomePresenter {
    public interface HomeView {
        void onHomeDataLoaded(List<HomeCurrentAffairResult> ca_list, List<HomeBanner> banner_list, List<HomeNews> news_list, HomeUser homeUser, HomeResponse homeResponse);
        void onConnectionFailed(String str);
    }

    /**
     * Requests the home data of the user and institute. The answer arrives later on the view.
     */
    public void loadHome(HomeView view, int userId, int instituteId) {
        ApiService apiService = RetrofitClient.getRetrofit().create(ApiService.class);
        apiService.getHomeData(RetrofitClient.apiKey, userId, instituteId).enqueue(new HomeResponseCallback(view));
    }
}
