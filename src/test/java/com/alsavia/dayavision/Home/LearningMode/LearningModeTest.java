/*
 * Checks LearningMode as opened from four screens (BelsaTra_5, Pq_Sub_5, DALMERIX_4 and
 * QuestionAnswer_4), then how it marks answers, moves on and counts down, and where it goes on
 * errors. The four-argument open() builds the opener, clicks the given view and builds the mode
 * from the Intent the opener started, so only forwarded extras reach the mode. The two-argument
 * open() uses the learning view and waits until questions is non-empty. background() gives the
 * resource a view's background drawable was created from, which tells the green and red marks
 * apart.
 */
package com.alsavia.dayavision.Home.LearningMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.alsavia.dayavision.ConnectionFail;
import com.alsavia.dayavision.Home.BelsaTra.BelsaTra_5;
import com.alsavia.dayavision.Home.BelsaTra.Pq_Sub_5;
import com.alsavia.dayavision.Home.DALMERIX.DALMERIX_4;
import com.alsavia.dayavision.Home.QuestionAnswer.QuestionAnswer_4;
import com.alsavia.dayavision.R;
import com.alsavia.dayavision.StubTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

public class LearningModeTest extends StubTestBase {

    /** Opens the opener with the extras and taps its learning (or practice) view. */
    public static <T extends Activity> T open(Class<? extends Activity> opener, Intent extras, int view, Class<T> mode) {
        Activity screen = Robolectric.buildActivity(opener, extras).setup().get();
        screen.findViewById(view).performClick();
        return Robolectric.buildActivity(mode, shadowOf(screen).getNextStartedActivity()).setup().get();
    }

    public static LearningMode open(Class<? extends Activity> opener, Intent extras) {
        LearningMode mode = open(opener, extras, R.id.learning, LearningMode.class);
        waitFor(() -> !mode.questions.isEmpty());
        return mode;
    }

    public static int background(TextView view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    @Test
    public void eachOpenerShowsItsFirstQuestionAndAnswersAreMarked() {
        // Each opener gets its own extras and must show a different first question, which shows
        // that every opener passes its extras on.
        assertEquals("What is 1 + 1?", open(BelsaTra_5.class, new Intent().putExtra("pqexam_id", "1")
                .putExtra("pqyear_id", "1").putExtra("pqdist_id", "1")).questionText.getText().toString());
        assertEquals("Which city is the capital of Kerala?", open(Pq_Sub_5.class, new Intent().putExtra("pqexam_id", "1")
                .putExtra("pqyear_id", "1").putExtra("pqdist_id", "2").putExtra("sub_id", "2")).questionText.getText().toString());
        assertEquals("How many sides has a triangle?", open(DALMERIX_4.class, new Intent().putExtra("sub_id", 5012)
                .putExtra("cls", 5)).questionText.getText().toString());
        LearningMode mode = open(QuestionAnswer_4.class, new Intent().putExtra("sub_id", 702).putExtra("level", 1));
        assertEquals("Which river is number 1?", mode.questionText.getText().toString());

        // A correct answer turns option1 green, disables the other options and stops the timer;
        // one second later the second question shows.
        mode.option1.performClick();
        assertEquals(R.drawable.rounded_big_corner_green_bg, background(mode.option1));
        assertFalse(mode.option2.isEnabled());
        assertFalse(mode.timerRunning);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("Which river is number 2?", mode.questionText.getText().toString());
        // A wrong answer turns option2 red and the mode then moves to the third question. After 11
        // seconds its countdown from 30 must be below 25. A further 21 seconds makes 32 in all,
        // past 30, so the third question times out unanswered and the fourth shows.
        mode.option2.performClick();
        assertEquals(R.drawable.rounded_corner_red_bg, background(mode.option2));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertTrue(Integer.parseInt(mode.timerText.getText().toString()) < 25); // counting down from 30
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
        assertEquals("Which river is number 4?", mode.questionText.getText().toString());
    }

    @Test
    public void aFailingCallOpensConnectionFail() {
        stubDown();
        // The three-argument open is used because it does not wait for questions, which never
        // arrive while the stub is down.
        LearningMode mode = open(DALMERIX_4.class, new Intent().putExtra("sub_id", 5012).putExtra("cls", 5), R.id.learning, LearningMode.class);
        assertEquals(ConnectionFail.class.getName(), waitForStarted(mode).getComponent().getClassName());
    }

    @Test
    public void anErrorStatusOpensConnectionFail() {
        stubAnswersErrors();
        Intent questions = new Intent().putExtra("type", 3).putExtra("pqexam_id", "1");
        // new Intent(questions) copies the extras, so the second run adds sub_id without changing
        // the first; with and without sub_id, an error status must lead to ConnectionFail.
        for (Intent extras : new Intent[]{questions, new Intent(questions).putExtra("sub_id", "1")}) {
            LearningMode mode = Robolectric.buildActivity(LearningMode.class, extras).setup().get();
            assertEquals(ConnectionFail.class.getName(), waitForStarted(mode).getComponent().getClassName());
        }
    }
}
