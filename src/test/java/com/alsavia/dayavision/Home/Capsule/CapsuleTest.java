/*
 * Drives the Capsule list and the Capsule_4 detail screen under Robolectric against the stub from
 * StubTestBase. The list tests build Capsule with type 2, wait for its adapter to fill, then
 * scroll the RecyclerView to make it ask for the next page. The detail tests take the Intent the
 * previous screen started, checked by started(), and build Capsule_4 from it, so the extras under
 * test are the ones that screen sent. A down stub must lead to ConnectionFail, and a failed page
 * must be asked for again.
 */
package com.alsavia.dayavision.Home.Capsule;

import static com.alsavia.dayavision.Home.Subjects.SubjectsTest.row;
import static com.alsavia.dayavision.Home.Subjects.SubjectsTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alsavia.dayavision.ConnectionFail;
import com.alsavia.dayavision.Home.Home;
import com.alsavia.dayavision.R;
import com.alsavia.dayavision.StubTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

public class CapsuleTest extends StubTestBase {

    @Test
    public void capsulesPageOnAndOpenTheirDetail() {
        Capsule capsules = Robolectric.buildActivity(Capsule.class, new Intent().putExtra("type", 2)).setup().get();
        // The first page arrives asynchronously with 20 items, so rows are looked up only after
        // the adapter holds them.
        waitFor(() -> capsules.adapter.capsules.size() == 20);
        RecyclerView list = capsules.findViewById(R.id.capsuleRV);
        // Binding row 19, the last loaded one, lets the scroll that follows reach the end of the
        // list; 20 plus a second page of 5 gives 25, after which lastPage must be set.
        row(list, 19);
        list.scrollBy(0, 100);
        waitFor(() -> capsules.adapter.capsules.size() == 25);
        assertTrue(capsules.lastPage);

        // Row 2 is the third item, so the detail built from the started Intent must show "Capsule
        // 3" and its matching description.
        row(list, 2).performClick();
        Capsule_4 detail = Robolectric.buildActivity(Capsule_4.class, started(capsules, Capsule_4.class)).setup().get();
        assertEquals("Capsule 3", detail.heading.getText().toString());
        assertEquals("Short lesson number 3", detail.description.getText().toString());
    }

    @Test
    public void homeRouteFiveOpensTheSameDetail() {
        stub.markPaid(USER_ID);
        // Type 5 comes in on Home's own Intent, and Home must pass the heading and description
        // unchanged to Capsule_4.
        Intent push = new Intent().putExtra("type", 5).putExtra("id", 7).putExtra("heading", "Rivers").putExtra("description", "Long rivers");
        Home home = Robolectric.buildActivity(Home.class, push).setup().get();
        Capsule_4 detail = Robolectric.buildActivity(Capsule_4.class, started(home, Capsule_4.class)).setup().get();
        assertEquals("Rivers", detail.heading.getText().toString());
        assertEquals("Long rivers", detail.description.getText().toString());
    }

    @Test
    public void failingCallOpensConnectionFail() {
        stubDown();
        Capsule capsules = Robolectric.buildActivity(Capsule.class, new Intent()).setup().get();
        assertEquals(ConnectionFail.class.getName(), waitForStarted(capsules).getComponent().getClassName());
    }

    @Test
    public void aFailedPageIsAskedForAgain() {
        Capsule capsules = Robolectric.buildActivity(Capsule.class, new Intent().putExtra("type", 2)).setup().get();
        waitFor(() -> capsules.adapter.capsules.size() == 20);
        RecyclerView list = capsules.findViewById(R.id.capsuleRV);
        // Each retry jumps back to row 0 and then scrolls far down, so every call reaches the end
        // of the list again; the helper reads the adapter size and expects 25 once the page
        // arrives.
        aFailedPageIsAskedForAgain(capsules, capsules.progressBar, () -> {
            row(list, 0);
            list.scrollBy(0, 10000);
        }, () -> capsules.adapter.capsules.size(), 25);
    }
}
