/*
 * Tests the bookmarks list for one type. Rows show the question and answer, the more menu reports
 * through ExamPopup, and the bookmark button asks Yes or No before removing a record. Bookmarks
 * set from DALMERIX_4 (type 3) and Subjects_3 (type 5) show up under their type, and a failing
 * load opens ConnectionFail. The helpers are static so other tests can reuse them, and all of them
 * read the stub's bookmark records.
 */
package com.alsavia.dayavision.Home.SideMenu.Bookmarks;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.alsavia.dayavision.ConnectionFail;
import com.alsavia.dayavision.ExamPopup;
import com.alsavia.dayavision.Home.BelsaTra.BelsaTraTest;
import com.alsavia.dayavision.Home.DALMERIX.DALMERIX_4;
import com.alsavia.dayavision.Home.Subjects.Subjects_3;
import com.alsavia.dayavision.R;
import com.alsavia.dayavision.StubTestBase;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.ApiStub;

public class BookmarksTest extends StubTestBase {

    static View row(Bookmarks screen, int position) {
        RecyclerView list = screen.findViewById(R.id.bookmarksRV);
        // Idles so that pending binds finish. findViewHolderForAdapterPosition gives null for a
        // row not laid out, so position must be on screen.
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static Bookmarks bookmarks(int type, int count) {
        Bookmarks screen = Robolectric.buildActivity(Bookmarks.class, new Intent().putExtra("type", type)).setup().get();
        RecyclerView list = screen.findViewById(R.id.bookmarksRV);
        // The test waits for both conditions, since the adapter may still be unset when setup
        // returns.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        return screen;
    }

    static void answer(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static long marked(int type) {
        // Counts stored bookmark records of one type for every user, not just USER_ID.
        return stub.records("bookmarks").stream().filter(b -> b.get("type").getAsInt() == type).count();
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Chooses Report in the row's more menu and returns the ExamPopup intent that it starts. */
    static Intent report(Bookmarks screen, int position) {
        row(screen, position).findViewById(R.id.more).performClick();
        ListView menu = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Item 0 of the more menu is Report.
        menu.performItemClick(null, 0, 0);
        Intent report = shadowOf(screen).getNextStartedActivity();
        assertEquals(ExamPopup.class.getName(), report.getComponent().getClassName());
        return report;
    }

    /** Taps the first row's bookmark, answers Yes and waits until the list holds count rows. */
    static void removeFirstAfterYes(Bookmarks screen, int count) {
        row(screen, 0).findViewById(R.id.bookmark).performClick();
        answer(AlertDialog.BUTTON_POSITIVE);
        // The toast is checked right after Yes. The row count is then awaited, since the list
        // reloads asynchronously.
        assertEquals("Removed Successfully", ShadowToast.getTextOfLatestToast());
        RecyclerView list = screen.findViewById(R.id.bookmarksRV);
        waitFor(() -> list.getAdapter().getItemCount() == count);
    }

    /**
     * The stand-in keeps bookmarks for the whole class: each test starts without any of the types
     * that the app's screens save (the data's type-1 bookmarks stay).
     */
    @Before
    public void noBookmarks() {
        stub.records("bookmarks").removeIf(b -> b.get("type").getAsInt() != 1);
    }

    @Test
    public void questionsWithAnswersShowAreReportedAndRemoved() {
        // The data holds two type-1 bookmarks. The second row reports with con_id 802.
        Bookmarks screen = bookmarks(1, 2);
        assertEquals("Which is the largest planet?", text(row(screen, 0), R.id.text1));
        assertEquals("Jupiter", text(row(screen, 0), R.id.text2));

        Intent report = report(screen, 1);
        assertEquals(802, report.getIntExtra("con_id", 0));
        assertEquals(1, report.getIntExtra("type", 0));

        removeFirstAfterYes(screen, 1);
        assertEquals("How many sides has a hexagon?", text(row(screen, 0), R.id.text1));
        assertEquals(2, marked(1));
    }

    @Test
    public void aBookmarkSetFromAQuestionListShowsAndIsRemovedAfterYes() {
        DALMERIX_4 notes = Robolectric.buildActivity(DALMERIX_4.class,
                new Intent().putExtra("sub_id", 5012).putExtra("cls", 5)).setup().get();
        waitFor(() -> notes.adapter.results.size() == 2);
        RecyclerView noteList = notes.findViewById(R.id.dalmerix_4RV);
        noteList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.bookmark).performClick();
        // Tapping a row's bookmark in DALMERIX_4 stores exactly one type-3 record.
        waitFor(() -> marked(3) == 1);

        Bookmarks screen = bookmarks(3, 1);
        String question = notes.adapter.results.get(0).getQuestion();
        assertEquals(question, text(row(screen, 0), R.id.text1));

        row(screen, 0).findViewById(R.id.bookmark).performClick();
        // No closes the dialog and keeps the record.
        answer(AlertDialog.BUTTON_NEGATIVE);
        assertEquals(1, marked(3));

        removeFirstAfterYes(screen, 0);
        assertEquals(0, marked(3));
    }

    @Test
    public void theReportEntryOpensExamPopup() {
        Subjects_3 notes = Robolectric.buildActivity(Subjects_3.class, new Intent().putExtra("sub_id", 12)).setup().get();
        waitFor(() -> notes.notesAdapter.notes.size() == 1);
        RecyclerView noteList = notes.findViewById(R.id.subjectsRV);
        // Idles so that the note row is laid out before its bookmark is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        noteList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.bookmark).performClick();
        waitFor(() -> marked(5) == 1);
        Bookmarks screen = bookmarks(5, 1);
        assertEquals("Triangles", text(row(screen, 0), R.id.text1));

        Intent report = report(screen, 0);
        // A bookmark saved from Subjects_3 is type 5, with the note's con_id, 201.
        assertEquals(201, report.getIntExtra("con_id", 0));
        assertEquals(5, report.getIntExtra("type", 0));
    }

    @Test
    public void failingCallOpensConnectionFail() {
        stubDown();
        Bookmarks screen = Robolectric.buildActivity(Bookmarks.class, new Intent().putExtra("type", 2)).setup().get();
        assertEquals(ConnectionFail.class.getName(), waitForStarted(screen).getComponent().getClassName());
    }

    @Test
    public void aRecycledQuestionRowActsOnlyOnItsOwnAnswer() {
        for (int question : new int[]{101, 102}) { // answered by the second and the third option
            // Adds two type-2 bookmarks for this user directly to the records, since noBookmarks
            // removed every type but 1.
            stub.records("bookmarks").add(ApiStub.object("user_id", USER_ID, "type", 2, "con_id", question));
        }
        Bookmarks screen = bookmarks(2, 2);
        // Binding row 0 first leaves the rows bound before the helper recycles them.
        row(screen, 0);
        BelsaTraTest.aRecycledRowActsOnlyOnItsOwnAnswer(screen.findViewById(R.id.bookmarksRV));
    }
}
