/*
 * Requests a user's notifications for an institute and sends the answer to a NotificationsView
 * through a new NotificationsCallback for each call. The method returns right away; the view hears
 * back later, once.
 */
package app.notifications;

import app.network.ApiService;
import app.network.RetrofitClient;

import com.alsavia.dayavision.Model.HomeNews;
import com.alsavia.dayavision.Model.NotificationResponse;

import java.util.List;

public class NotificationsPresenter {

    /**
     * Implemented by Notifications. Results arrive later through NotificationsCallback.
     */
    public interface NotificationsView {
        void onNotificationsLoaded(List<HomeNews> notifications, NotificationResponse response);

        void onError(String err);
    }

    public void loadNotifications(NotificationsView view, int userId, int instituteId) {
        ApiService apiService = RetrofitClient.getRetrofit().create(ApiService.class);
        // Each call builds the service from RetrofitClient's Retrofit and sends the shared apiKey
        // first.
        apiService.getNotifications(RetrofitClient.apiKey, userId, instituteId).enqueue(new NotificationsCallback(this, view));
    }
}
