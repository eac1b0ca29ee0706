/*
 * Checks that the performance screen fills its six figure views with the values the stub returns
 * for the stored user.
 */
package com.alsavia.dayavision.Home.SideMenu.Performance;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.alsavia.dayavision.R;
import com.alsavia.dayavision.StubTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

public class PerformanceFirstTest extends StubTestBase {

    @Test
    public void showsTheUsersFigures() {
        PerformanceFirst screen = Robolectric.buildActivity(PerformanceFirst.class).setup().get();
        TextView percentage = screen.findViewById(R.id.percentage);
        // The figures arrive after setup returns, so the looper is pumped until the percentage
        // view has text. The other five views are read without waiting, so they must be filled no
        // later than the percentage.
        waitFor(() -> percentage.getText().length() > 0);
        assertEquals("79 %", percentage.getText().toString());
        assertEquals("3", ((TextView) screen.findViewById(R.id.exams)).getText().toString());
        assertEquals("40", ((TextView) screen.findViewById(R.id.attended)).getText().toString());
        assertEquals("34", ((TextView) screen.findViewById(R.id.correct)).getText().toString());
        assertEquals("6", ((TextView) screen.findViewById(R.id.wrong)).getText().toString());
        assertEquals("3", ((TextView) screen.findViewById(R.id.missed)).getText().toString());
    }
}
