/*
 * Drives the previous-question screens with Robolectric against the stub server, following both
 * routes from BelsaTra: exam, year, district and questions, or subject first. The helpers wait for
 * a started activity and build the next screen from its intent. They also wait for a list to reach
 * a row count and count requests by path. The other tests check the answer colour and clicks,
 * bookmarks, the report menu, recycled rows, retry after a failed page, and the ConnectionFail and
 * PageNotFound screens.
 */
package com.alsavia.dayavision.Home.BelsaTra;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.alsavia.dayavision.ConnectionFail;
import com.alsavia.dayavision.ExamPopup;
import com.alsavia.dayavision.Home.RelatedAnswers.RelatedAnswers;
import com.alsavia.dayavision.PageNotFound;
import com.alsavia.dayavision.R;
import com.alsavia.dayavision.StubTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.List;

public class BelsaTraTest extends StubTestBase {

    /** Starts the screen that the activity started, checking its class. */
    private static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = waitForStarted(from);
        // A wrong route fails here with both class names, rather than later with a missing view.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // setup takes the screen through creation and resume, so its startup code has run by the
        // time this returns.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Waits for the list to hold count rows and returns the view of row position. */
    private static View row(Activity activity, int list, int count, int position) {
        RecyclerView recycler = activity.findViewById(list);
        // Waiting on the count first ensures the data is there. Scrolling then brings the position
        // into layout, and idling the main looper runs that pending layout.
        waitFor(() -> recycler.getAdapter().getItemCount() == count);
        recycler.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        // If the position is still not laid out, findViewHolderForAdapterPosition returns null and
        // this line throws.
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private long requests(String path) {
        return stub.requests.stream().filter(f -> f.path.equals(path)).count();
    }

    @Test
    public void examRouteListsExamsYearsDistrictsAndPagedQuestions() {
        // The baseline is taken before any screen starts, so only this test's question requests
        // are counted.
        long asked = requests("Question/get_pq_questions");
        BelsaTra start = Robolectric.buildActivity(BelsaTra.class).setup().get();
        // The handler is called directly with a null view, so it must not use its view argument.
        start.onClickYear(null);
        BelsaTra_2 exams = next(start, BelsaTra_2.class);
        row(exams, R.id.recyclerView, 2, 0).performClick(); // Police Constable
        BelsaTra_3 years = next(exams, BelsaTra_3.class);
        assertEquals("Police Constable", text(years, R.id.subParent));
        row(years, R.id.recyclerView, 2, 0).performClick(); // 2019
        BelsaTra_4 districts = next(years, BelsaTra_4.class);
        assertEquals("Police Constable in 2019", text(districts, R.id.subParent));
        row(districts, R.id.recyclerView, 2, 0).performClick(); // Kollam
        BelsaTra_5 questions = next(districts, BelsaTra_5.class);

        // The first page holds 20 of the district's 25 questions.
        row(questions, R.id.pq_ResultQstn, 20, 0);
        assertEquals(View.VISIBLE, questions.findViewById(R.id.grid).getVisibility());
        assertEquals("1", text(questions, R.id.deletedQstn));
        assertEquals("25", text(questions, R.id.maxMark));
        NestedScrollView scroll = questions.findViewById(R.id.nestedScroll);
        // On this screen the test pages by scrolling the enclosing NestedScrollView, not the list
        // itself.
        scroll.scrollTo(0, Integer.MAX_VALUE / 2);
        // The second page brings the rest: 20 + 5 = 25 rows, with the last at position 24.
        row(questions, R.id.pq_ResultQstn, 25, 24);
        scroll.scrollTo(0, 0);
        scroll.scrollTo(0, Integer.MAX_VALUE / 2); // the last page came: nothing more is asked
        shadowOf(Looper.getMainLooper()).idle();
        // asked + 2 counts the first and second pages only; a third request would make it 3.
        assertEquals(asked + 2, requests("Question/get_pq_questions"));

        // The headings open the questions of the whole year and of the whole exam
        districts.onClickParent(null);
        // The heading starts another BelsaTra_5 with the grid hidden and a total of 26, one more
        // than the district's 25.
        BelsaTra_5 year = next(districts, BelsaTra_5.class);
        row(year, R.id.pq_ResultQstn, 20, 0);
        assertEquals(View.GONE, year.findViewById(R.id.grid).getVisibility());
        assertEquals("26", text(year, R.id.maxMark));
        // The exam-wide list totals 27, one more again than the year's 26.
        years.onClickParent(null);
        BelsaTra_5 exam = next(years, BelsaTra_5.class);
        row(exam, R.id.pq_ResultQstn, 20, 0);
        assertEquals("27", text(exam, R.id.maxMark));
    }

    @Test
    public void subjectRouteListsSubjectExamsYearsDistrictsAndPagedQuestions() {
        BelsaTra start = Robolectric.buildActivity(BelsaTra.class, new Intent().putExtra("type", 6)).setup().get();
        start.onClickSub(null);
        Pq_Sub subjects = next(start, Pq_Sub.class);
        View history = row(subjects, R.id.subjectsRV, 3, 0);
        assertEquals("History", ((TextView) history.findViewById(R.id.sub_name)).getText().toString());
        history.performClick();
        Pq_Sub_2 exams = next(subjects, Pq_Sub_2.class);
        row(exams, R.id.recyclerView, 1, 0).performClick(); // Police Constable
        Pq_Sub_3 years = next(exams, Pq_Sub_3.class);
        row(years, R.id.recyclerView, 2, 0).performClick(); // 2019
        Pq_Sub_4 districts = next(years, Pq_Sub_4.class);
        row(districts, R.id.recyclerView, 1, 0).performClick(); // Kollam
        Pq_Sub_5 questions = next(districts, Pq_Sub_5.class);
        assertEquals("1", questions.subId);

        // This list pages without the NestedScrollView: after reaching row 19 of 20, the test
        // waits for all 25 rows.
        row(questions, R.id.pq_ResultQstn, 20, 19);
        row(questions, R.id.pq_ResultQstn, 25, 24);

        // The exam heading opens the subject's questions of the whole exam: 25 + 1 of 2020
        years.onClickParent(null);
        Pq_Sub_5 exam = next(years, Pq_Sub_5.class);
        row(exam, R.id.pq_ResultQstn, 20, 19);
        row(exam, R.id.pq_ResultQstn, 26, 25);
    }

    @Test
    public void correctOptionIsColouredAndOpensRelatedAnswers() {
        Intent intent = new Intent().putExtra("pqexam_id", "1").putExtra("pqyear_id", "1").putExtra("pqdist_id", "2");
        BelsaTra_5 questions = Robolectric.buildActivity(BelsaTra_5.class, intent).setup().get();
        TextView answer = row(questions, R.id.pq_ResultQstn, 1, 0).findViewById(R.id.option2);
        // The correct option, option2 here, is drawn in the answer colour, compared as the parsed
        // colour int.
        assertEquals(Color.parseColor("#1ba89f"), answer.getCurrentTextColor());
        answer.performClick();
        RelatedAnswers related = next(questions, RelatedAnswers.class);
        // Waits for two related questions and checks the text of the one at position 1.
        View first = row(related, R.id.relatedRV, 2, 1);
        assertEquals("Where is the Kerala Legislative Assembly?", ((TextView) first.findViewById(R.id.question)).getText().toString());
    }

    @Test
    public void bookmarkButtonTogglesTheBookmarkAtTheServer() {
        Intent intent = new Intent().putExtra("pqexam_id", "2").putExtra("sub_id", "3");
        Pq_Sub_5 questions = Robolectric.buildActivity(Pq_Sub_5.class, intent).setup().get();
        ImageButton bookmark = row(questions, R.id.pq_ResultQstn, 1, 0).findViewById(R.id.bookmark);
        bookmark.performClick();
        // The click is verified at the stub: a stored bookmark must carry this user, type 2 and
        // content 103.
        waitFor(() -> stub.records("bookmarks").stream().anyMatch(b ->
                b.get("user_id").getAsInt() == USER_ID && b.get("type").getAsInt() == 2 && b.get("con_id").getAsInt() == 103));
        // The row is looked up again because the rebind after the click may give the position a
        // different holder.
        bookmark = row(questions, R.id.pq_ResultQstn, 1, 0).findViewById(R.id.bookmark);
        // getCreatedFromResId tells which drawable was set, so the filled icon shows that the
        // local state flipped too.
        assertEquals(R.drawable.bookmark_24, shadowOf(bookmark.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void moreThenReportOpensExamPopupForTheQuestion() {
        Intent intent = new Intent().putExtra("pqexam_id", "2").putExtra("sub_id", "3");
        Pq_Sub_5 questions = Robolectric.buildActivity(Pq_Sub_5.class, intent).setup().get();
        // The more button opens a popup menu in its own window, so idling lets that window be
        // added before it is looked up.
        row(questions, R.id.pq_ResultQstn, 1, 0).findViewById(R.id.more).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(questions.getWindowManager())).getViews();
        // The newest window is the popup, and find searches it depth first for the menu's
        // ListView.
        ListView menu = find(windows.get(windows.size() - 1), ListView.class);
        menu.performItemClick(null, 0, 0); // Report
        Intent report = waitForStarted(questions);
        assertEquals(ExamPopup.class.getName(), report.getComponent().getClassName());
        assertEquals(103, report.getIntExtra("con_id", 0));
        assertEquals(2, report.getIntExtra("type", 0));
    }

    /**
     * Binds the list's first holder to each row in turn, as recycling does: each time only one
     * option, the row's own answer, opens anything.
     */
    public static void aRecycledRowActsOnlyOnItsOwnAnswer(RecyclerView list) {
        // Only holder 0 is reused. Every option listener left by an earlier bind must therefore be
        // replaced or removed by the next bind.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(0);
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            list.getAdapter().bindViewHolder(holder, position);
            int acting = 0;
            for (int option : new int[]{R.id.option1, R.id.option2, R.id.option3, R.id.option4}) {
                // A listener set to null counts as none, so an adapter can clear the other options
                // with setOnClickListener(null).
                if (holder.itemView.findViewById(option).hasOnClickListeners()) acting++;
            }
            // The message carries the row number, so a failure names the position that kept an
            // extra listener or lacked one.
            assertEquals("row " + position, 1, acting);
        }
    }

    @Test
    public void recycledQuestionRowsActOnlyOnTheirOwnAnswer() {
        // exam 1 holds answers in the first, second and third options
        BelsaTra_5 questions = Robolectric.buildActivity(BelsaTra_5.class, new Intent().putExtra("pqexam_id", "1")).setup().get();
        // The first 20 rows must be loaded before the holder at position 0 exists to be reused.
        row(questions, R.id.pq_ResultQstn, 20, 0);
        aRecycledRowActsOnlyOnItsOwnAnswer(questions.findViewById(R.id.pq_ResultQstn));
        Intent subject = new Intent().putExtra("pqexam_id", "1").putExtra("sub_id", "1");
        Pq_Sub_5 subjectQuestions = Robolectric.buildActivity(Pq_Sub_5.class, subject).setup().get();
        row(subjectQuestions, R.id.pq_ResultQstn, 20, 0);
        aRecycledRowActsOnlyOnItsOwnAnswer(subjectQuestions.findViewById(R.id.pq_ResultQstn));
    }

    @Test
    public void aFailedPageIsAskedForAgainAfterConnectionFail() {
        Intent kollam = new Intent().putExtra("pqexam_id", "1").putExtra("pqyear_id", "1").putExtra("pqdist_id", "1");
        Pq_Sub_5 subject = Robolectric.buildActivity(Pq_Sub_5.class, new Intent(kollam).putExtra("sub_id", "1")).setup().get();
        row(subject, R.id.pq_ResultQstn, 20, 0);
        // The helper receives the screen, its progress bar, a step that asks for the next page, a
        // way to read the row count, and the expected total of 25.
        aFailedPageIsAskedForAgain(subject, subject.progressBar, () -> {
            // For Pq_Sub_5, the next page is asked for by scrolling the list itself to the last
            // row of the first page.
            row(subject, R.id.pq_ResultQstn, 20, 0);
            row(subject, R.id.pq_ResultQstn, 20, 19);
        }, () -> subject.adapter.getItemCount(), 25);

        BelsaTra_5 all = Robolectric.buildActivity(BelsaTra_5.class, kollam).setup().get();
        row(all, R.id.pq_ResultQstn, 20, 0);
        NestedScrollView scroll = all.findViewById(R.id.nestedScroll);
        aFailedPageIsAskedForAgain(all, all.progressBar, () -> {
            // For BelsaTra_5, scrolling back to the top first ensures the far scroll down is a
            // real scroll change every time.
            scroll.scrollTo(0, 0);
            scroll.scrollTo(0, Integer.MAX_VALUE / 2);
        }, () -> ((RecyclerView) all.findViewById(R.id.pq_ResultQstn)).getAdapter().getItemCount(), 25);
    }

    @Test
    public void anErrorStatusOpensConnectionFail() {
        // This is set before any screen starts, so the first request of every screen below already
        // meets it.
        stubAnswersErrors();
        Intent exam = new Intent().putExtra("pqexam_id", "1").putExtra("pqyear_id", "1").putExtra("sub_id", "1");
        // One intent carries the exam, year and subject ids together and serves all three screens.
        for (Class<? extends Activity> screen : List.of(BelsaTra_3.class, BelsaTra_4.class, Pq_Sub_5.class)) {
            Activity shown = Robolectric.buildActivity(screen, exam).setup().get();
            assertEquals(ConnectionFail.class.getName(), waitForStarted(shown).getComponent().getClassName());
        }
    }

    /**
     * Searches a view tree depth first, root included, for the first view of the given class, and
     * returns null if none is found.
     */
    private static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void failingCallOpensConnectionFail() {
        // This is set before the screen starts, so its first question request fails outright
        // instead of receiving a reply.
        stubDown();
        Intent intent = new Intent().putExtra("pqexam_id", "1");
        BelsaTra_5 questions = Robolectric.buildActivity(BelsaTra_5.class, intent).setup().get();
        assertEquals(ConnectionFail.class.getName(), waitForStarted(questions).getComponent().getClassName());
    }

    @Test
    public void nullListOpensPageNotFound() {
        // BelsaTra_2's "years" button opens the years with no exam: the server has none
        BelsaTra_2 exams = Robolectric.buildActivity(BelsaTra_2.class).setup().get();
        // Waiting for the two exams ensures the exams screen's own list has arrived before the
        // button is pressed.
        row(exams, R.id.recyclerView, 2, 0);
        exams.onClickPrevious_2(null);
        BelsaTra_3 years = next(exams, BelsaTra_3.class);
        // The years screen, not the exams screen, starts PageNotFound, so the wait is on the years
        // screen.
        assertEquals(PageNotFound.class.getName(), waitForStarted(years).getComponent().getClassName());
    }
}
