/*
 * Status flag plus notifications, which reuse the HomeNews shape of id, title, description, image
 * and author.
 */
package com.alsavia.dayavision.Model;

import java.util.List;

public class NotificationResponse {

    private boolean status;
    private List<HomeNews> notifications;

    public boolean getStatus() {
        return status;
    }

    public List<HomeNews> getNotifications() {
        return notifications;
    }
}
