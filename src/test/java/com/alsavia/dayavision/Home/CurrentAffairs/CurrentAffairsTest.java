/*
 * Checks that CurrentAffairs asks for a seven-day window ending today and lists what comes back,
 * and that a down stub leads to ConnectionFail.
 */
package com.alsavia.dayavision.Home.CurrentAffairs;

import static org.junit.Assert.assertEquals;

import com.alsavia.dayavision.ConnectionFail;
import com.alsavia.dayavision.StubTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.LocalDate;

import stubs.ApiStub;

public class CurrentAffairsTest extends StubTestBase {

    @Test
    public void listsTheLastSevenDays() {
        CurrentAffairs screen = Robolectric.buildActivity(CurrentAffairs.class).setup().get();
        waitFor(() -> screen.adapter.items.size() > 0);
        // The most recently recorded request is the screen's own; today minus 6 through today,
        // counted inclusively, is seven days.
        ApiStub.Form asked = stub.requests.get(stub.requests.size() - 1);
        assertEquals(LocalDate.now().minusDays(6).toString(), asked.get("first_date"));
        assertEquals(LocalDate.now().toString(), asked.get("second_date"));
        // 0, 2, 4 and 6 days ago
        assertEquals(4, screen.adapter.items.size());
        // Index 3 is the oldest of the four, so the list runs from newest to oldest.
        assertEquals("Affair of 6 days ago", screen.adapter.items.get(3).getTitle());
    }

    @Test
    public void failingCallOpensConnectionFail() {
        stubDown();
        CurrentAffairs screen = Robolectric.buildActivity(CurrentAffairs.class).setup().get();
        assertEquals(ConnectionFail.class.getName(), waitForStarted(screen).getComponent().getClassName());
    }
}
