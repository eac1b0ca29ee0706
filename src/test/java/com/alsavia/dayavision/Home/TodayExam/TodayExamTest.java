/*
 * Covers the day's exam flow. It checks the TodayExam list with its status and rank panels, the
 * history summary, and taking exam 3 from TodayExam_2's popup into TodayExam_4. TodayExam_4 needs
 * its TimerService started by hand. Sent answers are checked in the stub's exam_results records
 * through resultOf, and each test starts with exam 3 untaken. The public static helpers for rows,
 * dialogs, stopped services and recycled answers are shared with other exam tests.
 */
package com.alsavia.dayavision.Home.TodayExam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.alsavia.dayavision.ConnectionFail;
import com.alsavia.dayavision.Home.Practice.PracticeSummery;
import com.alsavia.dayavision.Home.Practice.PracticeSummerySub_Subwise;
import com.alsavia.dayavision.PageNotFound;
import com.alsavia.dayavision.R;
import com.alsavia.dayavision.StubTestBase;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.LocalDate;
import java.util.HashSet;
import java.util.Set;
import java.util.function.LongConsumer;

public class TodayExamTest extends StubTestBase {

    /**
     * Same as SubjectsTest.row: scroll to the row, idle so it is laid out, then return its view.
     */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Idling after the press runs the work the dialog's listener posted, before the test checks
     * the result.
     */
    public static void click(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Throws NullPointerException if no service stop was recorded.
     */
    public static String stopped() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService().getComponent().getClassName();
    }

    @Before
    public void untakeTodaysExam() {
        // Taking exam 3 stores a result for it, so removing the user's result first keeps the
        // tests independent of the order they run in.
        stub.records("exam_results").remove(resultOf(USER_ID, "3"));
    }

    /** Opens today's exam (exam 3) the way the user does: list, start, popup start. */
    static TodayExam_4 openTodaysExam() {
        TodayExam list = Robolectric.buildActivity(TodayExam.class).setup().get();
        // examId is set once the list's reply arrives; 3 is the exam that resultOf looks up in the
        // other tests.
        waitFor(() -> list.examId == 3);
        list.findViewById(R.id.todayExam).performClick();
        TodayExam_2 popup = Robolectric.buildActivity(TodayExam_2.class, shadowOf(list).getNextStartedActivity()).setup().get();
        popup.findViewById(R.id.startExam).performClick();
        popup.popupWindow.getContentView().findViewById(R.id.popup_start).performClick();
        // The popup must finish itself as it starts the exam screen.
        assertTrue(popup.isFinishing());
        TodayExam_4 exam = Robolectric.buildActivity(TodayExam_4.class, shadowOf(popup).getNextStartedActivity()).setup().get();
        waitFor(() -> exam.adapter != null);
        // Robolectric records a started service but does not run it. The timer service is
        // therefore created and started here from the intent the exam screen sent, and the
        // countdown checks rely on it.
        Robolectric.buildService(TimerService.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()).create().startCommand(0, 1);
        return exam;
    }

    /**
     * Scans exam_results for the user id and the exam id string, and returns null when no result
     * matches.
     */
    public static JsonObject resultOf(int userId, String examId) {
        for (JsonObject result : stub.records("exam_results")) {
            if (result.get("user_id").getAsInt() == userId && result.get("exam_id").getAsString().equals(examId)) return result;
        }
        return null;
    }

    @Test
    public void listShowsDateRankStatusAndHistoryShowsTheSummary() {
        TodayExam screen = Robolectric.buildActivity(TodayExam.class).setup().get();
        waitFor(() -> screen.adapter.exams.size() == 2);
        assertEquals("Daily exam", screen.todayName.getText().toString());
        RecyclerView list = screen.findViewById(R.id.todayExamRV);
        assertEquals("Expired", text(row(list, 0), R.id.status));
        View taken = row(list, 1);
        // The expected date is today minus 7 days in the same dd MMM yyyy format, so the
        // expectation moves with the day of the run.
        assertEquals(new SimpleDateFormat("dd MMM yyyy").format(java.sql.Date.valueOf(LocalDate.now().minusDays(7))), text(taken, R.id.date));
        assertEquals("2", text(taken, R.id.rank));
        assertEquals("History", text(taken, R.id.status));

        taken.findViewById(R.id.status_layout).performClick();
        TodaysExam_History history = Robolectric.buildActivity(TodaysExam_History.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        waitFor(() -> history.adapter.items.size() == 2);
        assertEquals("1", history.correctText.getText().toString());
        assertEquals("2", history.rankText.getText().toString());
        RecyclerView subjects = history.findViewById(R.id.summaryRV);
        assertEquals("General Knowledge", text(row(subjects, 0), R.id.name));
        assertEquals("Average", text(row(subjects, 0), R.id.level));
    }

    @Test
    public void takingTheExamSendsTheAnswersAndShowsEachSubject() {
        TodayExam_4 exam = openTodaysExam();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // After 3 seconds of looper time the clock reads 01:57, so the countdown starts from 120
        // seconds and runs on the main looper's clock.
        assertEquals("01:57", exam.timerText.getText().toString());
        RecyclerView questions = exam.findViewById(R.id.examRV);
        row(questions, 0).findViewById(R.id.option1).performClick();
        // Choosing an option makes the row's other options unclickable.
        assertFalse(row(questions, 0).findViewById(R.id.option2).isClickable());
        row(questions, 2).findViewById(R.id.option1).performClick();

        exam.onClickFinish(null);
        click(DialogInterface.BUTTON_POSITIVE);
        Intent toSummary = waitForStarted(exam);
        // The timer service must be stopped by the time the summary starts. The stored result then
        // counts 1 correct and 2 missed for the two answers given.
        assertEquals(TimerService.class.getName(), stopped());
        assertEquals(1, resultOf(USER_ID, "3").get("correct_ans").getAsInt());
        assertEquals(2, resultOf(USER_ID, "3").get("miss_qs").getAsInt());

        PracticeSummery summary = Robolectric.buildActivity(PracticeSummery.class, toSummary).setup().get();
        waitFor(() -> summary.adapter.items.size() == 2);
        View knowledge = row(summary.findViewById(R.id.summaryRV), 0);
        assertEquals("Average", text(knowledge, R.id.level));
        assertEquals("1", text(knowledge, R.id.markPro));
        assertEquals("60 s", text(knowledge, R.id.maxForeach));
        knowledge.findViewById(R.id.performance).performClick();
        Intent toSubjects = shadowOf(summary).getNextStartedActivity();
        // The subject's performance button passes that subject's id, here 10, as parent_id to the
        // subject-wise breakdown.
        assertEquals(10, toSubjects.getIntExtra("parent_id", 0));
        PracticeSummerySub_Subwise subjects = Robolectric.buildActivity(PracticeSummerySub_Subwise.class, toSubjects).setup().get();
        waitFor(() -> subjects.adapter.items.size() == 2);
        assertEquals("Excellent", text(row(subjects.findViewById(R.id.summaryRV), 0), R.id.level));
    }

    @Test
    public void theTimeRunningOutSendsTheAnswers() {
        TodayExam_4 exam = openTodaysExam();
        row(exam.findViewById(R.id.examRV), 0).findViewById(R.id.option1).performClick();
        // Idling for 121 s goes past the 120 s limit, so the exam must send the answers by itself.
        // The stored time is 120, not 121.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(121));
        assertEquals(PracticeSummery.class.getName(), waitForStarted(exam).getComponent().getClassName());
        assertEquals(120, resultOf(USER_ID, "3").get("time").getAsInt());
    }

    @Test
    public void backAsksAndLeavingStopsTheTimerAndCloses() {
        TodayExam_4 exam = openTodaysExam();
        // Back shows a dialog. The negative button closes it and keeps the exam open; the positive
        // one stops TimerService and finishes the screen.
        exam.onBackPressed();
        click(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(exam.dialog.isShowing());
        assertFalse(exam.isFinishing());
        exam.onBackPressed();
        click(DialogInterface.BUTTON_POSITIVE);
        assertEquals(TimerService.class.getName(), stopped());
        assertTrue(exam.isFinishing());
    }

    @Test
    public void aFailingCallOpensConnectionFail() {
        stubDown();
        TodayExam screen = Robolectric.buildActivity(TodayExam.class).setup().get();
        assertEquals(ConnectionFail.class.getName(), waitForStarted(screen).getComponent().getClassName());
    }

    @Test
    public void pageNotFoundOpensOnlyWhenThereIsNeitherTodaysExamNorAList() {
        // Course 3 has today's exam but no list, so the screen shows the exam and starts nothing.
        // Course 2 has neither, and that is the only case that opens PageNotFound.
        RuntimeEnvironment.getApplication().getSharedPreferences("laksya_course_id", 0).edit().putInt("course_id", 3).commit();
        TodayExam onlyToday = Robolectric.buildActivity(TodayExam.class).setup().get();
        // Nothing is started in this case, so the hidden spinner is the sign that loading is done.
        waitFor(() -> onlyToday.progressBar.getVisibility() == View.GONE);
        assertEquals("Entrance exam", onlyToday.todayName.getText().toString());
        assertEquals(View.VISIBLE, onlyToday.todayLayout.getVisibility());
        assertNull(shadowOf(onlyToday).getNextStartedActivity());

        RuntimeEnvironment.getApplication().getSharedPreferences("laksya_course_id", 0).edit().putInt("course_id", 2).commit();
        TodayExam screen = Robolectric.buildActivity(TodayExam.class).setup().get();
        assertEquals(PageNotFound.class.getName(), waitForStarted(screen).getComponent().getClassName());
    }

    @Test
    public void aRecycledRowShowsItsOwnExamsRankPanelAndClick() {
        TodayExam screen = Robolectric.buildActivity(TodayExam.class).setup().get();
        waitFor(() -> screen.adapter.exams.size() == 2);
        RecyclerView list = screen.findViewById(R.id.todayExamRV);
        RecyclerView.ViewHolder expired = list.findViewHolderForAdapterPosition(0);
        RecyclerView.ViewHolder taken = list.findViewHolderForAdapterPosition(1);
        // Binding each holder to the other's position, as recycling does, must reset every view.
        // The rank panel shows for the taken exam, the content hides for the expired one, and the
        // expired row's click starts nothing.
        screen.adapter.bindViewHolder(expired, 1);
        assertEquals(View.VISIBLE, expired.itemView.findViewById(R.id.rankLayout).getVisibility());
        screen.adapter.bindViewHolder(taken, 0);
        assertEquals(View.GONE, taken.itemView.findViewById(R.id.content).getVisibility());
        taken.itemView.findViewById(R.id.status_layout).performClick();
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    /**
     * Row 1 is bound again while row 0's question is read for 7 s, then row 0 is answered with its
     * first option. Row 0's holder, bound to row 1 as recycling does, shows row 1 unanswered and
     * open, and bound back, row 0's answer checked and locked.
     */
    public static void answerWhileRowsAreBoundAndRecycle(RecyclerView list, LongConsumer secondsRead) {
        secondsRead.accept(7);
        list.getAdapter().notifyItemChanged(1);
        View first = row(list, 0);
        first.findViewById(R.id.option1).performClick();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(0);
        RadioGroup options = first.findViewById(R.id.radioGroup);
        // options and first belong to row 0's holder, so after each rebind they show whichever
        // position that holder was bound to last.
        list.getAdapter().bindViewHolder(holder, 1);
        assertEquals(-1, options.getCheckedRadioButtonId());
        assertTrue(first.findViewById(R.id.option2).isClickable());
        list.getAdapter().bindViewHolder(holder, 0);
        assertEquals(R.id.option1, options.getCheckedRadioButtonId());
        assertFalse(first.findViewById(R.id.option2).isClickable());
    }

    /** The answers sent: one entry for each question shown, the first one's after 7 s. */
    public static void sentOnceEachWithTheTimeRead(JsonObject result, int firstQuestion) {
        Set<Integer> sent = new HashSet<>();
        // The result field holds the answers as a JSON array in a string, so it is parsed again
        // before the answers are walked. Set.add returns false on a repeat, which fails at the
        // first question sent twice.
        for (JsonElement answer : new JsonParser().parse(result.get("result").getAsString()).getAsJsonArray()) {
            int question = answer.getAsJsonObject().get("question_id").getAsInt();
            assertTrue("question " + question + " sent twice", sent.add(question));
            // Only the first question's time is checked, and it must be at least the 7 seconds set
            // before it was answered.
            if (question == firstQuestion) {
                assertTrue(answer.getAsJsonObject().get("time_taken").getAsLong() >= 7);
            }
        }
        assertTrue(sent.contains(firstQuestion));
    }

    @Test
    public void eachQuestionIsSentOnceWithItsOwnAnswerAndTime() {
        TodayExam_4 exam = openTodaysExam();
        RecyclerView questions = exam.findViewById(R.id.examRV);
        // The reading time is set straight on the adapter's elapsedSeconds, so the test does not
        // wait 7 real seconds.
        answerWhileRowsAreBoundAndRecycle(questions, seconds -> exam.adapter.elapsedSeconds = seconds);
        exam.onClickFinish(null);
        click(DialogInterface.BUTTON_POSITIVE);
        waitForStarted(exam);
        sentOnceEachWithTheTimeRead(resultOf(USER_ID, "3"), exam.adapter.questions.get(0).getQuestion_id());
    }
}
