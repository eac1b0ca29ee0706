/*
 * Drives the timed practice. Practice's start button opens Practice_2, whose countdown runs in
 * TimerService. The tests start that service by hand. Answers are picked in the RecyclerView rows,
 * and submitting sends a result and opens PracticeSummery. Other tests cover the exit and time-up
 * dialogs, the timer stopping, a failed load, and each question being sent once with its own time.
 */
package com.alsavia.dayavision.Home.Practice;

import static com.alsavia.dayavision.Home.TodayExam.TodayExamTest.answerWhileRowsAreBoundAndRecycle;
import static com.alsavia.dayavision.Home.TodayExam.TodayExamTest.click;
import static com.alsavia.dayavision.Home.TodayExam.TodayExamTest.resultOf;
import static com.alsavia.dayavision.Home.TodayExam.TodayExamTest.row;
import static com.alsavia.dayavision.Home.TodayExam.TodayExamTest.sentOnceEachWithTheTimeRead;
import static com.alsavia.dayavision.Home.TodayExam.TodayExamTest.stopped;
import static com.alsavia.dayavision.Home.TodayExam.TodayExamTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.alsavia.dayavision.ConnectionFail;
import com.alsavia.dayavision.Home.TodayExam.TimerService;
import com.alsavia.dayavision.R;
import com.alsavia.dayavision.StubTestBase;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

public class PracticeTest extends StubTestBase {

    /** Opens the practice from its start page and runs its countdown. */
    static Practice_2 openPractice() {
        // Practice_2 is built from the intent that the start page actually started, so it gets the
        // same extras.
        Practice start = Robolectric.buildActivity(Practice.class).setup().get();
        start.onClickStart(null);
        Practice_2 practice = Robolectric.buildActivity(Practice_2.class, shadowOf(start).getNextStartedActivity()).setup().get();
        // The questions load asynchronously, and the adapter is null until they arrive.
        waitFor(() -> practice.adapter != null);
        // Robolectric records a started service but does not run it, so the service is created
        // here and given a start command. Without this the countdown never ticks.
        Robolectric.buildService(TimerService.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()).create().startCommand(0, 1);
        return practice;
    }

    @Test
    public void practiceSendsTheAnswersAndShowsTheSummary() {
        Practice_2 practice = openPractice();
        RecyclerView questions = practice.findViewById(R.id.practiceRV);
        row(questions, 0).findViewById(R.id.option1).performClick();
        // Once option1 is picked, the row's other options stop being clickable, so an answer
        // cannot be changed.
        assertFalse(row(questions, 0).findViewById(R.id.option3).isClickable());
        row(questions, 1).findViewById(R.id.option1).performClick();
        // Ten seconds pass on a 180-second countdown, which leaves 170 s and shows as 02:50. The
        // same ten seconds come back as "time" in the sent result.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals("02:50", practice.timerText.getText().toString());

        practice.onClickSubmit(null);
        Intent toSummary = waitForStarted(practice);
        // resultOf reads what was stored for this user and exam id. Only one of the two first
        // options is right, so correct_ans is 1.
        JsonObject result = resultOf(USER_ID, toSummary.getStringExtra("exam_id"));
        assertEquals(1, result.get("correct_ans").getAsInt());
        assertEquals(10, result.get("time").getAsInt());

        PracticeSummery summary = Robolectric.buildActivity(PracticeSummery.class, toSummary).setup().get();
        waitFor(() -> summary.adapter.items.size() == 2);
        assertEquals("Average", text(row(summary.findViewById(R.id.summaryRV), 0), R.id.level));
    }

    @Test
    public void okAndCancelCloseTheDialogAndLeavingStopsTheTimer() {
        Practice_2 practice = openPractice();
        practice.onBackPressed();
        // Cancel closes the exit dialog and leaves the practice running.
        click(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(practice.dialog.isShowing());
        assertFalse(practice.isFinishing());

        stubDown(); // the answers sent at the time-up fail, so the time-up dialog stays up
        // 181 seconds run past the 180-second countdown, so the time-up fires.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(181));
        assertTrue(practice.dialog.isShowing());
        click(DialogInterface.BUTTON_POSITIVE);
        assertFalse(practice.dialog.isShowing());
        assertEquals(TimerService.class.getName(), stopped()); // the time-up stopped it, not the exit below
        // Calls work again from here on, so the second practice below can load its questions.
        pointAppAtStub();

        Practice_2 again = openPractice();
        again.onBackPressed();
        // OK on the exit dialog stops the timer and finishes the activity.
        click(DialogInterface.BUTTON_POSITIVE);
        assertEquals(TimerService.class.getName(), stopped());
        assertTrue(again.isFinishing());
    }

    @Test
    public void aFailingCallOpensConnectionFail() {
        stubDown();
        // Practice_2 is built with no extras. Its question call fails, and it goes straight to
        // ConnectionFail.
        Practice_2 practice = Robolectric.buildActivity(Practice_2.class).setup().get();
        assertEquals(ConnectionFail.class.getName(), waitForStarted(practice).getComponent().getClassName());
    }

    @Test
    public void eachQuestionIsSentOnceWithItsOwnAnswerAndTime() {
        Practice_2 practice = openPractice();
        RecyclerView questions = practice.findViewById(R.id.practiceRV);
        // The callback sets the adapter's elapsedTicks to the second at which each answer is
        // given. This gives every answer its own time for the check below.
        answerWhileRowsAreBoundAndRecycle(questions, seconds -> practice.adapter.elapsedTicks = seconds);
        practice.onClickSubmit(null);
        Intent toSummary = waitForStarted(practice);
        sentOnceEachWithTheTimeRead(resultOf(USER_ID, toSummary.getStringExtra("exam_id")), practice.adapter.results.get(0).getId());
    }
}
