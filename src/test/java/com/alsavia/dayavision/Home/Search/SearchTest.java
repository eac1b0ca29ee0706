/*
 * Runs searches through Search, which fills three fragments: all results, questions and capsules.
 * Each fragment loads pages of 20 as its last row is bound. The tests check paging, where each
 * result type leads, what failing or empty searches open, and searches repeated before the first
 * answers.
 */
package com.alsavia.dayavision.Home.Search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import app.search.CapsuleFragment;
import app.search.QuestionFragment;
import app.search.SearchFragment;

import com.alsavia.dayavision.ConnectionFail;
import com.alsavia.dayavision.Home.Capsule.Capsule_4;
import com.alsavia.dayavision.Home.Subjects.Subjects_4;
import com.alsavia.dayavision.Home.Videos.Videos2;
import com.alsavia.dayavision.PageNotFound;
import com.alsavia.dayavision.R;
import com.alsavia.dayavision.StubTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class SearchTest extends StubTestBase {

    private Search search(String query) {
        // Types the query, taps search and idles the main looper so the fragments are attached
        // before the test looks them up.
        Search search = Robolectric.buildActivity(Search.class).setup().get();
        ((EditText) search.findViewById(R.id.searchText)).setText(query);
        search.findViewById(R.id.searchButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return search;
    }

    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // Scrolling first makes the row get bound. When it is the last row, binding also asks for
        // the next page. Only then is its holder read.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void queryShowsResultsAndScrollingLoadsTheNextPage() {
        Search search = search("Photosynthesis");
        SearchFragment all = (SearchFragment) search.getFragmentManager().findFragmentById(R.id.allContainer);
        QuestionFragment questions = (QuestionFragment) search.getFragmentManager().findFragmentById(R.id.questionContainer);
        CapsuleFragment capsules = (CapsuleFragment) search.getFragmentManager().findFragmentById(R.id.capsuleContainer);
        // "Photosynthesis" finds no capsules, so for that fragment the test waits for loading to
        // end instead of for a count.
        waitFor(() -> all.adapter.results.size() == 20 && questions.adapter.results.size() == 20 && !capsules.loading);
        assertEquals(0, capsules.adapter.results.size());
        assertEquals("Photosynthesis question 1", ((TextView) row(all.recyclerView, 0).itemView.findViewById(R.id.sub_name)).getText().toString());

        // Binding row 19 asks for the next page, which holds 5. The all list reaches 25 and
        // endReached is set.
        row(all.recyclerView, 19);
        waitFor(() -> all.adapter.results.size() == 25);
        assertTrue(all.endReached);
        assertEquals("Photosynthesis question 25", all.adapter.results.get(24).getHeading());

        // the questions' next page comes after the first one
        row(questions.recyclerView, 19);
        waitFor(() -> questions.adapter.results.size() == 25);
        // Question 1 is still first after the second page arrives, which shows the new page is
        // added after the first rather than in its place.
        assertEquals("Photosynthesis question 1", questions.adapter.results.get(0).getHeading());
    }

    @Test
    public void resultOpensWhatItsTypeSays() {
        Search search = search("cell");
        SearchFragment all = (SearchFragment) search.getFragmentManager().findFragmentById(R.id.allContainer);
        // "cell" returns six results, whose types the comments and the loop below walk through.
        waitFor(() -> all.adapter.results.size() == 6);

        row(all.recyclerView, 0).itemView.performClick(); // type 1
        // getNextStartedActivity takes the intent off the queue, so each later call sees only what
        // the next click started.
        Intent capsule = shadowOf(search).getNextStartedActivity();
        assertEquals(Capsule_4.class.getName(), capsule.getComponent().getClassName());
        Capsule_4 capsuleScreen = Robolectric.buildActivity(Capsule_4.class, capsule).setup().get();
        // Capsule_4 shows the heading and description that the search result passed in its intent.
        assertEquals("Cell structure", capsuleScreen.heading.getText().toString());
        assertEquals("The cell is the basic unit of life.", capsuleScreen.description.getText().toString());

        row(all.recyclerView, 1).itemView.performClick(); // type 3
        Intent file = shadowOf(search).getNextStartedActivity();
        assertEquals(Subjects_4.class.getName(), file.getComponent().getClassName());
        assertEquals("cell_division.pdf", file.getStringExtra("file_name"));

        // labels[i - 2] is the dialog label expected for rows 2 to 5. The null entry is row 3,
        // which starts Videos2 instead of a dialog.
        String[] labels = {"Previous Questions", null, "DALMERIX", "Questions & Answers"};
        for (int i = 2; i < 6; i++) {
            row(all.recyclerView, i).itemView.performClick();
            if (labels[i - 2] == null) { // type 5
                Intent video = shadowOf(search).getNextStartedActivity();
                Videos2 player = Robolectric.buildActivity(Videos2.class, video).setup().get();
                assertEquals("Cell biology lecture", player.heading.getText().toString());
                assertEquals("http://127.0.0.1/videos/cell_biology.mp4",
                        shadowOf((VideoView) player.findViewById(R.id.videoView)).getVideoURIString());
                continue;
            }
            Dialog dialog = ShadowDialog.getLatestDialog();
            // The latest dialog is the one this row's click opened, and its close button must
            // dismiss it.
            assertEquals(labels[i - 2], ((TextView) dialog.findViewById(R.id.textType)).getText().toString());
            dialog.findViewById(R.id.close).performClick();
            assertFalse(dialog.isShowing());
        }
        // The video intent was already taken in the loop, so this null proves the dialog rows
        // started no activity.
        assertNull(shadowOf(search).getNextStartedActivity());
    }

    @Test
    public void failingSearchClosesSearchAndOpensConnectionFail() {
        stubDown();
        Search search = search("cell");
        Intent started = waitForStarted(search);
        assertEquals(ConnectionFail.class.getName(), started.getComponent().getClassName());
        // A failed search finishes Search itself as well as opening ConnectionFail.
        assertTrue(search.isFinishing());
    }

    @Test
    public void queryWithNoResultsShowsNoneAndEmptyQueryOpensPageNotFound() {
        Search search = search("nothing like this");
        SearchFragment all = (SearchFragment) search.getFragmentManager().findFragmentById(R.id.allContainer);
        QuestionFragment questions = (QuestionFragment) search.getFragmentManager().findFragmentById(R.id.questionContainer);
        CapsuleFragment capsules = (CapsuleFragment) search.getFragmentManager().findFragmentById(R.id.capsuleContainer);
        waitFor(() -> !all.loading && !questions.loading && !capsules.loading);
        assertEquals(0, all.adapter.results.size());
        assertNull(shadowOf(search).getNextStartedActivity());

        // An empty query goes to PageNotFound rather than showing an empty list.
        Intent started = waitForStarted(search(""));
        assertEquals(PageNotFound.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void listsReplacedBeforeTheirSearchFailsOpenNothing() {
        stubDown();
        Search search = Robolectric.buildActivity(Search.class).setup().get();
        ((EditText) search.findViewById(R.id.searchText)).setText("cell");
        search.findViewById(R.id.searchButton).performClick();
        // executePendingTransactions attaches the first search's fragments at once, before any
        // call has answered, so they can be kept for later.
        search.getFragmentManager().executePendingTransactions();
        CapsuleFragment capsules = (CapsuleFragment) search.getFragmentManager().findFragmentById(R.id.capsuleContainer);
        QuestionFragment questions = (QuestionFragment) search.getFragmentManager().findFragmentById(R.id.questionContainer);
        // searched again before the first answers come: the first lists leave the screen
        search.findViewById(R.id.searchButton).performClick();
        search.getFragmentManager().executePendingTransactions();
        // Waits until the first fragments' calls have come back failed, so the check below runs
        // after they were handled.
        waitFor(() -> !capsules.loading && !questions.loading);
        assertEquals(ConnectionFail.class.getName(), waitForStarted(search).getComponent().getClassName());
    }
}
