/*
 * Checks the news route: a Home started from an intent with type 2 passes the news fields on to
 * NewsDetail, which shows them.
 */
package com.alsavia.dayavision.Home.News;

import static com.alsavia.dayavision.Home.Subjects.SubjectsTest.started;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.alsavia.dayavision.Home.Home;
import com.alsavia.dayavision.StubTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

public class NewsDetailTest extends StubTestBase {

    @Test
    public void routeTwoShowsTheNewsItem() {
        stub.markPaid(USER_ID);
        // Type 2 selects the news route. The other extras are the exact strings that NewsDetail
        // must show unchanged.
        Intent push = new Intent().putExtra("type", 2).putExtra("title", "Results out")
                .putExtra("author", "Desk").putExtra("description", "See the list.").putExtra("image", "r.jpg");
        Home home = Robolectric.buildActivity(Home.class, push).setup().get();
        // started(home, NewsDetail.class) returns the intent Home launched, so NewsDetail is built
        // from the extras Home passed on, not from the push intent.
        NewsDetail detail = Robolectric.buildActivity(NewsDetail.class, started(home, NewsDetail.class)).setup().get();
        assertEquals("Results out", detail.title.getText().toString());
        assertEquals("Desk", detail.author.getText().toString());
        assertEquals("See the list.", detail.description.getText().toString());
    }
}
