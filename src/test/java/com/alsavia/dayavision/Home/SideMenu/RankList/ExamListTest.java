/*
 * Drives the exam list and rank list screens against the stub. Tapping the first exam starts
 * RankList with that exam's id. The rank list then shows the user's own rank above the full list.
 * Three other cases each end differently: no stored user, no rank for the user, and an unreachable
 * server. Every test starts from the ids that StubTestBase stores before it runs.
 */
package com.alsavia.dayavision.Home.SideMenu.RankList;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alsavia.dayavision.ConnectionFail;
import com.alsavia.dayavision.PageNotFound;
import com.alsavia.dayavision.R;
import com.alsavia.dayavision.StubTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class ExamListTest extends StubTestBase {

    /**
     * Throws ClassCastException if the id belongs to a view that is not a TextView.
     */
    static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void anExamOpensItsRankList() {
        ExamList exams = Robolectric.buildActivity(ExamList.class).setup().get();
        waitFor(() -> exams.examAdapter.getItemCount() == 3);
        RecyclerView list = exams.findViewById(R.id.todayitemsRV);
        // Idling lets the RecyclerView lay out its rows; before that,
        // findViewHolderForAdapterPosition(0) is null and the click would throw.
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent opened = shadowOf(exams).getNextStartedActivity();
        assertEquals(901, opened.getIntExtra("exam_id", 0));

        RankList ranks = Robolectric.buildActivity(RankList.class, opened).setup().get();
        waitFor(() -> ranks.rankAdapter.getItemCount() == 3);
        // The header shows the user's own rank and name, while adapter item 0 is a different
        // person, so the header is not simply the first row.
        assertEquals("2", text(ranks, R.id.rankTV));
        assertEquals("Asha Varma", text(ranks, R.id.nameTV));
        assertEquals("Meera Das", ranks.rankAdapter.items.get(0).getName());
    }

    @Test
    public void aUserWithNoRankOpensPageNotFound() {
        RankList ranks = Robolectric.buildActivity(RankList.class, new Intent().putExtra("exam_id", 903)).setup().get();
        assertEquals(PageNotFound.class.getName(), waitForStarted(ranks).getComponent().getClassName());
    }

    @Test
    public void noStoredUserAsksNothing() throws InterruptedException {
        // This undoes the ids the @Before just wrote, so ExamList has no user. There is no event
        // to wait for when nothing should be sent, so the request count is compared after a fixed
        // 300 ms sleep.
        RuntimeEnvironment.getApplication().getSharedPreferences("user_and_institute_id", 0).edit().clear().commit();
        int before = stub.requests.size();
        Robolectric.buildActivity(ExamList.class).setup();
        Thread.sleep(300);
        assertEquals(before, stub.requests.size());
    }

    @Test
    public void failingCallOpensConnectionFail() {
        stubDown();
        ExamList exams = Robolectric.buildActivity(ExamList.class).setup().get();
        assertEquals(ConnectionFail.class.getName(), waitForStarted(exams).getComponent().getClassName());
    }
}
