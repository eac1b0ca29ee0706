/*
 * Walks the question-and-answer screens. QuestionAnswer picks a level, QuestionAnswer_2 lists
 * subjects, QuestionAnswer_3 lists a subject's children plus an all entry, and QuestionAnswer_4
 * loads questions page by page. The tests also cover a row's answer, bookmark and more menu, the
 * routes taken on a failing call and on an empty first page, and a failed page being asked for
 * again. The number of page calls is read from the stub's recorded requests.
 */
package com.alsavia.dayavision.Home.QuestionAnswer;

import static com.alsavia.dayavision.Home.DALMERIX.DalmerixTest.row;
import static com.alsavia.dayavision.Home.DALMERIX.DalmerixTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.questions.QnaAdapter;

import com.alsavia.dayavision.ConnectionFail;
import com.alsavia.dayavision.ExamPopup;
import com.alsavia.dayavision.Home.RelatedAnswers.RelatedAnswers;
import com.alsavia.dayavision.PageNotFound;
import com.alsavia.dayavision.R;
import com.alsavia.dayavision.StubTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class QuestionAnswerTest extends StubTestBase {

    private QuestionAnswer_4 questions(int subId) {
        // Every question screen here opens at level 5, and only sub_id changes. 702 gives 20
        // questions and then 5, 7011 gives 2, and 9999 gives none.
        return Robolectric.buildActivity(QuestionAnswer_4.class, new Intent().putExtra("sub_id", subId).putExtra("level", 5)).setup().get();
    }

    private static QnaAdapter adapter(QuestionAnswer_4 screen) {
        // The adapter is looked up on each call, so the test always gets the one attached to the
        // list right now.
        return (QnaAdapter) ((RecyclerView) screen.findViewById(R.id.qstnanswerRV)).getAdapter();
    }

    private static long questionCalls() {
        // Counts the get_question requests made so far. Comparing two counts shows whether another
        // page was asked for.
        return stub.requests.stream().filter(f -> f.path.equals("Question/get_question")).count();
    }

    @Test
    public void levelSubjectAndSubSubjectOpenTheirScreens() {
        QuestionAnswer levels = Robolectric.buildActivity(QuestionAnswer.class, new Intent().putExtra("type", 3)).setup().get();
        levels.findViewById(R.id.tenth).performClick();
        QuestionAnswer_2 subjects = Robolectric.buildActivity(QuestionAnswer_2.class, started(levels, QuestionAnswer_2.class)).setup().get();
        RecyclerView subjectList = subjects.findViewById(R.id.question_ans_2RV);
        waitFor(() -> subjectList.getAdapter().getItemCount() == 2);

        row(subjectList, 1).performClick(); // Geography, sub 0
        // A subject with no sub-subjects goes straight to QuestionAnswer_4 with its own id, 702.
        assertEquals(702, started(subjects, QuestionAnswer_4.class).getIntExtra("sub_id", 0));
        row(subjectList, 0).performClick(); // History, sub 1
        // History has sub-subjects, so it opens QuestionAnswer_3 instead.
        QuestionAnswer_3 children = Robolectric.buildActivity(QuestionAnswer_3.class, started(subjects, QuestionAnswer_3.class)).setup().get();
        assertEquals("All in History", ((TextView) children.findViewById(R.id.subParent)).getText().toString());
        RecyclerView childList = children.findViewById(R.id.question_ans_3RV);
        waitFor(() -> childList.getAdapter().getItemCount() == 2);
        row(childList, 0).performClick();
        Intent child = started(children, QuestionAnswer_4.class);
        assertEquals(7011, child.getIntExtra("sub_id", 0));
        // The child keeps the level chosen on the first screen, 5.
        assertEquals(5, child.getIntExtra("level", 0));

        // History's questions all sit in its sub-subjects: "All in History" shows them all.
        children.findViewById(R.id.subParent).performClick();
        QuestionAnswer_4 all = Robolectric.buildActivity(QuestionAnswer_4.class, started(children, QuestionAnswer_4.class)).setup().get();
        waitFor(() -> adapter(all).results.size() == 4);
        assertTrue(adapter(all).results.stream().anyMatch(q -> q.getQuestion().equals("When was the first train?")));
        // Tapping the all entry started only that one QuestionAnswer_4, and that screen starts
        // nothing on its own.
        assertNull(shadowOf(all).getNextStartedActivity());
    }

    @Test
    public void questionsArePagedUntilAShortPage() {
        QuestionAnswer_4 screen = questions(702);
        waitFor(() -> adapter(screen).results.size() == 20);
        View first = row(screen.findViewById(R.id.qstnanswerRV), 0);
        assertEquals("Which river is number 1?", ((TextView) first.findViewById(R.id.text1)).getText().toString());
        assertEquals("River 1", ((TextView) first.findViewById(R.id.text2)).getText().toString());

        // Binding row 19, the last of the first 20, loads the next page. That page holds only 5,
        // so 25 in all, which marks the last page.
        row(screen.findViewById(R.id.qstnanswerRV), 19);
        waitFor(() -> adapter(screen).results.size() == 25);
        assertTrue(QuestionAnswer_4.isLastPage(screen));
        long calls = questionCalls();
        // Binding the new last row, 24, must not ask again once the last page is reached, so the
        // request count stays the same.
        row(screen.findViewById(R.id.qstnanswerRV), 24);
        assertEquals(calls, questionCalls());
    }

    @Test
    public void answerBookmarkAndReportOfAQuestion() {
        QuestionAnswer_4 screen = questions(7011);
        waitFor(() -> adapter(screen).results.size() == 2);
        View first = row(screen.findViewById(R.id.qstnanswerRV), 0);

        first.findViewById(R.id.text2).performClick();
        // Tapping the answer text opens RelatedAnswers with that answer, "Bronze".
        assertEquals("Bronze", started(screen, RelatedAnswers.class).getStringExtra("answer"));

        first.findViewById(R.id.bookmark).performClick();
        // The bookmark request for this user carries type 4 and the question's con_id, 70111.
        waitFor(() -> stub.requests.stream().anyMatch(f -> f.path.equals("Question/get_bookmark")
                && f.getInt("user_id") == USER_ID && f.getInt("type") == 4 && f.getInt("con_id") == 70111));
        // The row is looked up again after the call, since the list may have rebound it. Its icon
        // is now bookmark_24.
        ImageButton bookmark = row(screen.findViewById(R.id.qstnanswerRV), 0).findViewById(R.id.bookmark);
        assertEquals(R.drawable.bookmark_24, shadowOf(bookmark.getDrawable()).getCreatedFromResId());

        row(screen.findViewById(R.id.qstnanswerRV), 0).findViewById(R.id.more).performClick();
        ListView menu = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Item 0 of the more menu starts ExamPopup with the same con_id and type 4.
        menu.performItemClick(null, 0, 0);
        Intent report = started(screen, ExamPopup.class);
        assertEquals(70111, report.getIntExtra("con_id", 0));
        assertEquals(4, report.getIntExtra("type", 0));
    }

    @Test
    public void failingCallOpensConnectionFail() {
        stubDown();
        QuestionAnswer_4 screen = questions(702);
        assertEquals(ConnectionFail.class.getName(), waitForStarted(screen).getComponent().getClassName());
    }

    @Test
    public void nullFirstPageOpensPageNotFound() {
        QuestionAnswer_4 screen = questions(9999);
        // A first page that comes back null opens PageNotFound rather than an empty list.
        assertEquals(PageNotFound.class.getName(), waitForStarted(screen).getComponent().getClassName());
    }

    @Test
    public void aFailedPageIsAskedForAgain() {
        QuestionAnswer_4 screen = questions(702);
        waitFor(() -> adapter(screen).results.size() == 20);
        RecyclerView list = screen.findViewById(R.id.qstnanswerRV);
        // The helper gets the screen, its progress bar, a step that binds the first page's last
        // row, a count of loaded questions, and 25 as the count to reach.
        aFailedPageIsAskedForAgain(screen, screen.progressBar, () -> {
            row(list, 0);
            row(list, 19);
        }, () -> adapter(screen).results.size(), 25);
    }
}
