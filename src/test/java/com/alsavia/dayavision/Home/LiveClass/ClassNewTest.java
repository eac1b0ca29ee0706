/*
 * Checks ClassNew's live-class list, which holds four classes: running with a link, running
 * without one, upcoming and expired. It covers the link a running class opens, how each state is
 * shown, the routing to ConnectionFail on failures, and that the per-row countdowns stop. row()
 * scrolls a position into view and idles the main looper so its view holder exists; text() reads a
 * TextView inside a row.
 */
package com.alsavia.dayavision.Home.LiveClass;

import java.time.Duration;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alsavia.dayavision.ConnectionFail;
import com.alsavia.dayavision.R;
import com.alsavia.dayavision.StubTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class ClassNewTest extends StubTestBase {

    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void showsUpcomingRunningAndExpiredClassesAndOpensLinks() {
        ClassNew screen = Robolectric.buildActivity(ClassNew.class).setup().get();
        // All four classes must be in the adapter before rows are looked up by position.
        waitFor(() -> screen.liveClassAdapter.getItemCount() == 4);
        RecyclerView list = screen.findViewById(R.id.liveClassRV);

        View running = row(list, 0);
        assertEquals("Algebra live", text(running, R.id.name));
        assertEquals("Start Now", text(running, R.id.status));
        // Tapping status_layout on a running class with a link must start ACTION_VIEW for that
        // class's URL.
        running.findViewById(R.id.status_layout).performClick();
        Intent link = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("http://meet.example/algebra", link.getDataString());

        View noLink = row(list, 1);
        assertEquals("Start Now", text(noLink, R.id.status));
        // The second running class has no link, so tapping it must start nothing and the queue
        // stays empty.
        noLink.findViewById(R.id.status_layout).performClick();
        assertNull(shadowOf(screen).getNextStartedActivity());

        View upcoming = row(list, 2);
        assertEquals(View.GONE, upcoming.findViewById(R.id.status_layout).getVisibility());
        // The first argument to assertTrue is the failure message, so a mismatch prints the shown
        // text; the time left must be three pairs of digits split by colons.
        assertTrue(text(upcoming, R.id.timeLeft), text(upcoming, R.id.timeLeft).matches("\\d\\d:\\d\\d:\\d\\d"));

        View expired = row(list, 3);
        assertEquals("Expired", text(expired, R.id.status));
        // An expired class shows "Expired" and hides rankLayout.
        assertEquals(View.GONE, expired.findViewById(R.id.rankLayout).getVisibility());
    }

    @Test
    public void failingCallOpensConnectionFail() {
        stubDown();
        ClassNew screen = Robolectric.buildActivity(ClassNew.class).setup().get();
        assertEquals(ConnectionFail.class.getName(), waitForStarted(screen).getComponent().getClassName());
    }

    @Test
    public void anErrorStatusOpensConnectionFail() {
        stubAnswersErrors();
        ClassNew screen = Robolectric.buildActivity(ClassNew.class).setup().get();
        assertEquals(ConnectionFail.class.getName(), waitForStarted(screen).getComponent().getClassName());
    }

    @Test
    public void aRowsTimerStopsWhenTheRowShowsAnotherClassAndWhenTheScreenCloses() {
        ActivityController<ClassNew> controller = Robolectric.buildActivity(ClassNew.class).setup();
        ClassNew screen = controller.get();
        waitFor(() -> screen.liveClassAdapter.getItemCount() == 4);
        RecyclerView list = screen.findViewById(R.id.liveClassRV);
        row(list, 2);
        RecyclerView.ViewHolder upcoming = list.findViewHolderForAdapterPosition(2);
        // The holder that showed the upcoming class is bound again to position 3. If its old
        // countdown were still running it would keep rewriting timeLeft, so the text must stay the
        // same over 3 seconds of looper time.
        screen.liveClassAdapter.bindViewHolder(upcoming, 3); // the row now shows the expired class
        String shown = text(upcoming.itemView, R.id.timeLeft);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(shown, text(upcoming.itemView, R.id.timeLeft));

        View running = row(list, 0);
        // The text is read after destroy, so any last update made before closing does not count;
        // it must then stay fixed for 3 seconds.
        controller.pause().stop().destroy();
        shown = text(running, R.id.timeLeft);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(shown, text(running, R.id.timeLeft));
    }
}
