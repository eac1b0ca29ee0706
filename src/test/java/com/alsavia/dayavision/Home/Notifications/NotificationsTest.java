/*
 * Tests the notification flow. Home shows a badge from a stored count, and its notifications
 * button opens Notifications, which loads and lists the items. When Home gets a result back from
 * that screen, the badge is hidden. A failing call makes Notifications open ConnectionFail.
 */
package com.alsavia.dayavision.Home.Notifications;

import static com.alsavia.dayavision.Home.Subjects.SubjectsTest.started;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alsavia.dayavision.ConnectionFail;
import com.alsavia.dayavision.Home.Home;
import com.alsavia.dayavision.R;
import com.alsavia.dayavision.StubTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class NotificationsTest extends StubTestBase {

    @Test
    public void listsNotificationsAndHomeHidesTheBadgeOnReturn() {
        stub.markPaid(USER_ID);
        // The count must be in the "notif" preferences before Home is built, so that Home finds it
        // during setup and shows the badge. commit() writes it synchronously.
        RuntimeEnvironment.getApplication().getSharedPreferences("notif", 0).edit().putInt("count", 3).commit();
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        View badge = home.findViewById(R.id.notifCount);
        assertEquals(View.VISIBLE, badge.getVisibility());

        home.onClickNotifications(null);
        // The intent Home started is kept so that the same one can be handed back with the result
        // further down.
        Intent opened = started(home, Notifications.class);
        Notifications screen = Robolectric.buildActivity(Notifications.class, opened).setup().get();
        // The items arrive asynchronously, so the test waits for both before it reads the first
        // title.
        waitFor(() -> screen.adapter.items.size() == 2);
        assertEquals("Your test result is out", screen.adapter.items.get(0).getTitle());
        screen.finish();

        // The result is RESULT_CANCELED with no data, so the badge hides on return no matter what
        // result comes back.
        shadowOf(home).receiveResult(opened, Activity.RESULT_CANCELED, null);
        assertEquals(View.GONE, badge.getVisibility());
    }

    @Test
    public void failingCallOpensConnectionFail() {
        stubDown();
        Notifications screen = Robolectric.buildActivity(Notifications.class).setup().get();
        // waitForStarted waits until the screen has started the next activity after its call
        // failed.
        assertEquals(ConnectionFail.class.getName(), waitForStarted(screen).getComponent().getClassName());
    }
}
