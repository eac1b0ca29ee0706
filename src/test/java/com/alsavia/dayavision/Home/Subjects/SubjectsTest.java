/*
 * Walks the subject chain. Subjects lists the top subjects for a type, Subjects_2 lists their
 * children, Subjects_3 pages through notes, and Subjects_4 shows one file in a WebView.
 * Robolectric only records a start, so each screen is built by hand from the intent the one before
 * it started. The public static helpers are shared with other exam and material tests.
 */
package com.alsavia.dayavision.Home.Subjects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alsavia.dayavision.ConnectionFail;
import com.alsavia.dayavision.Home.Home;
import com.alsavia.dayavision.PageNotFound;
import com.alsavia.dayavision.R;
import com.alsavia.dayavision.StubTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SubjectsTest extends StubTestBase {

    /**
     * Without the idle, a row scrolled into view has not been laid out yet and its holder is null.
     */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Each call consumes the next recorded start, so checking two starts needs two calls in the
     * order they happened.
     */
    public static Intent started(Activity from, Class<?> to) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(to.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Builds the viewer from the intent and returns the URL its WebView last loaded, as the
     * Robolectric shadow records it.
     */
    public static String loadedUrl(Intent intent) {
        Subjects_4 viewer = Robolectric.buildActivity(Subjects_4.class, intent).setup().get();
        return shadowOf(viewer.webView).getLastLoadedUrl();
    }

    @Test
    public void subjectChildrenNotesPagedAndNoteFileOpens() {
        Subjects subjects = Robolectric.buildActivity(Subjects.class, new Intent().putExtra("type", 5)).setup().get();
        waitFor(() -> subjects.subjectAdapter.items.size() == 2);
        row(subjects.findViewById(R.id.subjectsRV), 0).performClick();

        Subjects_2 children = Robolectric.buildActivity(Subjects_2.class, started(subjects, Subjects_2.class)).setup().get();
        assertEquals("All in Mathematics", children.parentText.getText().toString());
        waitFor(() -> children.subjectDetailAdapter.items.size() == 2);
        row(children.findViewById(R.id.subjects_2RV), 0).performClick();
        // The child row and the parent header both start Subjects_3. The check above consumes the
        // row's intent, so the one built into the notes screen comes from the header click.
        assertEquals(11, started(children, Subjects_3.class).getIntExtra("sub_id", 0));
        children.parentText.performClick();

        Subjects_3 notes = Robolectric.buildActivity(Subjects_3.class, started(children, Subjects_3.class)).setup().get();
        waitFor(() -> notes.notesAdapter.notes.size() == 20);
        RecyclerView list = notes.findViewById(R.id.subjectsRV);
        // Notes come 20 to a page. Showing row 19 and scrolling past it asks for the next page,
        // which brings the total to 27 and sets isLastPage.
        row(list, 19);
        list.scrollBy(0, 100);
        waitFor(() -> notes.notesAdapter.notes.size() == 27);
        assertTrue(notes.isLastPage);

        View first = row(list, 0);
        assertEquals("Triangles", ((TextView) first.findViewById(R.id.text1)).getText().toString());
        first.performClick();
        Intent file = started(notes, Subjects_4.class);
        assertFalse(file.getBooleanExtra("is_study", true));
        // The notes path is carried inside the loaded address as its url parameter, so the check
        // matches the end of the whole wrapped URL.
        assertTrue(loadedUrl(file).endsWith("url=https://portal.example/app/uploads/institutes/notes/triangles.pdf"));
    }

    @Test
    public void publicAndPrivateSubjects() {
        Subjects pub = Robolectric.buildActivity(Subjects.class, new Intent().putExtra("type", 15)).setup().get();
        waitFor(() -> pub.subjectAdapter.items.size() == 2);
        Subjects priv = Robolectric.buildActivity(Subjects.class, new Intent().putExtra("type", 16)).setup().get();
        waitFor(() -> priv.subjectAdapter.items.size() == 1);
        assertEquals("Academy Classes", priv.subjectAdapter.items.get(0).getSub_name());
    }

    @Test
    public void homeRoutesSixAndSevenOpenTheNotesAndStudyFolders() {
        // Home acts on pushed extras only for a paid user; StartTest shows an unpaid one being
        // sent to Payment_Error.
        stub.markPaid(USER_ID);
        String[] folders = {"institutes/notes/", "model_questions/"};
        for (int route = 6; route <= 7; route++) {
            Intent push = new Intent().putExtra("type", route).putExtra("file_name", "f.pdf").putExtra("heading", "H");
            Home home = Robolectric.buildActivity(Home.class, push).setup().get();
            Intent file = started(home, Subjects_4.class);
            assertEquals("f.pdf", file.getStringExtra("file_name"));
            // Route 6 maps to folders[0] and route 7 to folders[1]. For example, route 7 expects a
            // URL ending in model_questions/f.pdf.
            assertTrue(loadedUrl(file).endsWith(folders[route - 6] + "f.pdf"));
        }
    }

    @Test
    public void failingCallOpensConnectionFail() {
        stubDown();
        Subjects subjects = Robolectric.buildActivity(Subjects.class, new Intent().putExtra("type", 5)).setup().get();
        assertEquals(ConnectionFail.class.getName(), waitForStarted(subjects).getComponent().getClassName());
    }

    @Test
    public void noNotesOpensPageNotFound() {
        Subjects_3 notes = Robolectric.buildActivity(Subjects_3.class, new Intent().putExtra("sub_id", 12345)).setup().get();
        assertEquals(PageNotFound.class.getName(), waitForStarted(notes).getComponent().getClassName());
    }

    @Test
    public void aFailedPageOfNotesIsAskedForAgain() {
        Subjects_3 notes = Robolectric.buildActivity(Subjects_3.class, new Intent().putExtra("sub_id", 11)).setup().get();
        waitFor(() -> notes.notesAdapter.notes.size() == 20);
        RecyclerView list = notes.findViewById(R.id.subjectsRV);
        // Row 0 and then a long scroll reach the end of the list and ask for the next page. With
        // 20 rows shown, the retried page must bring the count to 25.
        aFailedPageIsAskedForAgain(notes, notes.progressBar, () -> {
            row(list, 0);
            list.scrollBy(0, 10000);
        }, () -> notes.notesAdapter.notes.size(), 25);
    }
}
