/*
 * Opens PracticeMode through BelsaTra_5's practice button. A wrong pick turns red, the right
 * option turns green and all options lock, and the next question follows after a pause. Confirming
 * finish ends the activity and freezes the timer text.
 */
package com.alsavia.dayavision.Home.PracticeMode;

import static com.alsavia.dayavision.Home.LearningMode.LearningModeTest.background;
import static com.alsavia.dayavision.Home.LearningMode.LearningModeTest.open;
import static com.alsavia.dayavision.Home.TodayExam.TodayExamTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.alsavia.dayavision.Home.BelsaTra.BelsaTra_5;
import com.alsavia.dayavision.R;
import com.alsavia.dayavision.StubTestBase;

import org.junit.Test;

import java.time.Duration;

public class PracticeModeTest extends StubTestBase {

    @Test
    public void aWrongOptionShowsTheRightOneAndFinishingAsksThenStopsTheTimer() {
        // These three ids select the question set whose first two questions are asserted below.
        PracticeMode mode = open(BelsaTra_5.class, new Intent().putExtra("pqexam_id", "1").putExtra("pqyear_id", "1")
                .putExtra("pqdist_id", "1"), R.id.practice, PracticeMode.class);
        // The questions load asynchronously, so the test reads nothing until the list is filled.
        waitFor(() -> !mode.questions.isEmpty());
        assertEquals("What is 1 + 1?", mode.questionText.getText().toString());

        mode.option1.performClick();
        assertEquals(R.drawable.rounded_corner_red_bg, background(mode.option1));
        assertEquals(R.drawable.rounded_big_corner_green_bg, background(mode.option2));
        assertFalse(mode.option2.isEnabled());
        // Three seconds are enough for the screen to move on to the second question after an
        // answer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("What is 2 + 2?", mode.questionText.getText().toString());

        mode.onClickFinish(null);
        click(DialogInterface.BUTTON_POSITIVE);
        assertTrue(mode.isFinishing());
        // The timer text read right after finishing must be unchanged five seconds later, which
        // shows the countdown no longer updates it.
        String shown = mode.timerText.getText().toString();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(shown, mode.timerText.getText().toString());
    }
}
