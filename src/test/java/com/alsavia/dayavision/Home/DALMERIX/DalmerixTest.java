/*
 * Walks the DALMERIX screens from class choice through DALMERIX_2 and DALMERIX_3 to the DALMERIX_4
 * note list. It then checks the actions on a note row, the learning and practice launches, and
 * error routing. Each hop reads the Intent the previous activity started, checked by started(),
 * and builds the next activity from it, so only the extras a screen really sends are tested. row()
 * and started() are public static so other tests can reuse them. notes() builds DALMERIX_4
 * directly with a sub_id, cls 5 and a status, skipping the upper screens.
 */
package com.alsavia.dayavision.Home.DALMERIX;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.alsavia.dayavision.ConnectionFail;
import com.alsavia.dayavision.ExamPopup;
import com.alsavia.dayavision.Home.LearningMode.LearningMode;
import com.alsavia.dayavision.Home.PracticeMode.PracticeMode;
import com.alsavia.dayavision.Home.RelatedAnswers.RelatedAnswers;
import com.alsavia.dayavision.PageNotFound;
import com.alsavia.dayavision.R;
import com.alsavia.dayavision.StubTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class DalmerixTest extends StubTestBase {

    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // Scrolling only posts layout work; idling the main looper runs it, and without that
        // findViewHolderForAdapterPosition returns null for a row that is not yet bound.
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static Intent started(android.app.Activity from, Class<?> to) {
        // getNextStartedActivity takes the Intent off Robolectric's queue, so each launch can be
        // read only once, in order; when nothing was started the null fails here with a
        // NullPointerException, not an assertion.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(to.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private DALMERIX_4 notes(int subId, int status) {
        Intent intent = new Intent().putExtra("sub_id", subId).putExtra("cls", 5).putExtra("status", status);
        return Robolectric.buildActivity(DALMERIX_4.class, intent).setup().get();
    }

    @Test
    public void classSubjectChapterOpenNotesPagedByScrolling() {
        DALMERIX classes = Robolectric.buildActivity(DALMERIX.class, new Intent().putExtra("type", 1)).setup().get();
        classes.findViewById(R.id.fifth).performClick();
        DALMERIX_2 subjects = Robolectric.buildActivity(DALMERIX_2.class, started(classes, DALMERIX_2.class)).setup().get();
        waitFor(() -> subjects.adapter.results.size() == 2);
        row(subjects.findViewById(R.id.dalmerix_2RV), 0).performClick();

        DALMERIX_3 chapters = Robolectric.buildActivity(DALMERIX_3.class, started(subjects, DALMERIX_3.class)).setup().get();
        // The chapter screen's header reads "All in Maths". Tapping it must open DALMERIX_4 for
        // the whole subject, sub_id 501 with status 1. That Intent is taken off the queue here, so
        // the next started() sees the chapter row's launch.
        assertEquals("All in Maths", chapters.subParent.getText().toString());
        waitFor(() -> chapters.adapter.results.size() == 2);
        chapters.subParent.performClick();
        Intent heading = started(chapters, DALMERIX_4.class);
        assertEquals(501, heading.getIntExtra("sub_id", 0));
        assertEquals(1, heading.getIntExtra("status", 0));
        row(chapters.findViewById(R.id.dalmerix_3RV), 0).performClick();

        DALMERIX_4 notes = Robolectric.buildActivity(DALMERIX_4.class, started(chapters, DALMERIX_4.class)).setup().get();
        // The first page holds 20 notes, and the first row must show the question and its answer.
        waitFor(() -> notes.adapter.results.size() == 20);
        View first = row(notes.findViewById(R.id.dalmerix_4RV), 0);
        assertEquals("What is 1 + 1?", ((TextView) first.findViewById(R.id.text1)).getText().toString());
        assertEquals("2", ((TextView) first.findViewById(R.id.text2)).getText().toString());

        NestedScrollView scroll = notes.findViewById(R.id.nestedScroll);
        // The child's measured height minus the viewport height is the largest scroll offset, so
        // this reaches the bottom and triggers the next page; 20 plus 5 gives 25, after which
        // isLastPage must report true.
        scroll.scrollTo(0, scroll.getChildAt(0).getMeasuredHeight() - scroll.getMeasuredHeight());
        waitFor(() -> notes.adapter.results.size() == 25);
        assertTrue(DALMERIX_4.isLastPage(notes));
    }

    @Test
    public void answerBookmarkAndReportOfANote() {
        // For sub_id 5012 the list holds exactly two notes, so one page is all there is.
        DALMERIX_4 notes = notes(5012, 0);
        waitFor(() -> notes.adapter.results.size() == 2);
        View first = row(notes.findViewById(R.id.dalmerix_4RV), 0);

        // Tapping the answer text must open RelatedAnswers with that note's answer "3".
        first.findViewById(R.id.text2).performClick();
        assertEquals("3", started(notes, RelatedAnswers.class).getStringExtra("answer"));

        first.findViewById(R.id.bookmark).performClick();
        // The bookmark is checked through the request the stub recorded: path
        // Question/get_bookmark, the current user, type 3 and con_id 51201 of the first note.
        waitFor(() -> stub.requests.stream().anyMatch(f -> f.path.equals("Question/get_bookmark")
                && f.getInt("user_id") == USER_ID && f.getInt("type") == 3 && f.getInt("con_id") == 51201));
        // Row 0 is looked up again so the check reads the holder bound after the bookmark reply;
        // its icon must come from bookmark_24.
        ImageButton bookmark = row(notes.findViewById(R.id.dalmerix_4RV), 0).findViewById(R.id.bookmark);
        assertEquals(R.drawable.bookmark_24, shadowOf(bookmark.getDrawable()).getCreatedFromResId());

        row(notes.findViewById(R.id.dalmerix_4RV), 0).findViewById(R.id.more).performClick();
        // The "more" button shows a popup whose content is a ListView; clicking item 0 must open
        // ExamPopup with the note's con_id.
        ListView menu = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        menu.performItemClick(null, 0, 0);
        Intent report = started(notes, ExamPopup.class);
        assertEquals(51201, report.getIntExtra("con_id", 0));
    }

    @Test
    public void learningAndPracticeOpenTheModes() {
        DALMERIX_4 notes = notes(501, 1);
        notes.findViewById(R.id.learning).performClick();
        Intent learning = started(notes, LearningMode.class);
        notes.findViewById(R.id.practice).performClick();
        Intent practice = started(notes, PracticeMode.class);
        // Learning and practice must both carry the same sub_id, status and cls, plus type 4.
        for (Intent mode : new Intent[] {learning, practice}) {
            assertEquals(501, mode.getIntExtra("sub_id", 0));
            assertEquals(1, mode.getIntExtra("status", 0));
            assertEquals(5, mode.getIntExtra("cls", 0));
            assertEquals(4, mode.getIntExtra("type", 0));
        }
    }

    @Test
    public void failingCallOpensConnectionFail() {
        stubDown();
        DALMERIX_2 subjects = Robolectric.buildActivity(DALMERIX_2.class, new Intent().putExtra("cls", 5).putExtra("type", 1)).setup().get();
        assertEquals(ConnectionFail.class.getName(), waitForStarted(subjects).getComponent().getClassName());
    }

    @Test
    public void nullFirstPageOpensPageNotFound() {
        // sub_id 9999 gives a null first page, which must lead to PageNotFound rather than an
        // empty list.
        DALMERIX_4 notes = notes(9999, 0);
        assertEquals(PageNotFound.class.getName(), waitForStarted(notes).getComponent().getClassName());
    }

    @Test
    public void anErrorStatusOpensConnectionFailAndAFailedPageIsAskedForAgain() {
        // While the stub answers with an error status, the first DALMERIX_4 must go to
        // ConnectionFail. pointAppAtStub is then called before a second DALMERIX_4 is built, and
        // that one loads its 20 notes normally.
        stubAnswersErrors();
        DALMERIX_4 failed = notes(5011, 0);
        assertEquals(ConnectionFail.class.getName(), waitForStarted(failed).getComponent().getClassName());

        pointAppAtStub();
        DALMERIX_4 notes = notes(5011, 0);
        waitFor(() -> notes.adapter.results.size() == 20);
        NestedScrollView scroll = notes.findViewById(R.id.nestedScroll);
        aFailedPageIsAskedForAgain(notes, notes.progressBar, () -> {
            // Scrolling to the top first makes each retry a fresh move to the bottom, so the end
            // is reached again even when the view already sits there.
            scroll.scrollTo(0, 0);
            scroll.scrollTo(0, scroll.getChildAt(0).getMeasuredHeight() - scroll.getMeasuredHeight());
        }, () -> notes.adapter.results.size(), 25);
    }
}
