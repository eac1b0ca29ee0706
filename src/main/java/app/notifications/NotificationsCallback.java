/*
 * Passes the server's reply to a notifications request on to a NotificationsView: the list and
 * full response when the reply is valid, otherwise a fixed error message. Each request gets its
 * own callback object.
 */
package app.notifications;

import com.alsavia.dayavision.Model.NotificationResponse;

public class NotificationsCallback implements retrofit2.Callback<NotificationResponse> {
    /**
     * The view given for this request; overlapping requests each answer their own view.
     */
    private final NotificationsPresenter.NotificationsView view;

    public NotificationsCallback(NotificationsPresenter presenter, NotificationsPresenter.NotificationsView view) {
        this.view = view;
    }

    @Override
    public void onResponse(retrofit2.Call<NotificationResponse> call, retrofit2.Response<NotificationResponse> response) {
        NotificationResponse body = response.body();
        // A missing body and a false status both report an error.
        if (body != null && body.getStatus())
            view.onNotificationsLoaded(body.getNotifications(), body);
        else
            view.onError("Something wrong");
    }

    @Override
    public void onFailure(retrofit2.Call<NotificationResponse> call, Throwable t) {
        // A transport failure uses the same message as a bad reply.
        view.onError("Something wrong");
    }
}
