/*
 * Robolectric tests that walk the video screens the way a user taps through them: a class or
 * category list, then the Videos list, then the Videos2 player, checking the heading and video URI
 * that reach the player. Each hop goes through started(), which takes the next intent the current
 * screen started and builds the next activity from it, so clicks and builds must alternate in
 * order. List rows are clicked only once waitFor sees the adapter hold the expected number of
 * rows.
 */
package com.alsavia.dayavision;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.alsavia.dayavision.Home.Class.Class;
import com.alsavia.dayavision.Home.Subjects.Subjects;
import com.alsavia.dayavision.Home.Videos.Videos;
import com.alsavia.dayavision.Home.Videos.Videos2;

import org.junit.Test;
import org.robolectric.Robolectric;

public class VideoCategoryTest extends StubTestBase {

    static Intent started(Activity from, java.lang.Class<?> to) {
        // getNextStartedActivity removes the intent from Robolectric's queue, so each start is
        // checked once. When nothing was started the intent is null and the test fails on
        // getComponent.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(to.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static void clickRow(Activity screen, int list, int position) {
        RecyclerView rv = screen.findViewById(list);
        // A RecyclerView only has view holders for rows that are laid out, so the row is scrolled
        // to and the main looper idled to run that layout; otherwise
        // findViewHolderForAdapterPosition would give null.
        rv.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** From a list of subjects or categories, opens the row at position and plays its video at position. */
    static Videos2 play(Activity list, int listId, int row, int video, int videoCount) {
        // The list row starts Videos. Its rows are clicked only after videoCount of them have
        // loaded, and the player is built from the intent that the clicked video row started.
        clickRow(list, listId, row);
        Videos videos = Robolectric.buildActivity(Videos.class, started(list, Videos.class)).setup().get();
        waitFor(() -> videos.videoAdapter.getItemCount() == videoCount);
        clickRow(videos, R.id.videosRV, video);
        return Robolectric.buildActivity(Videos2.class, started(videos, Videos2.class)).setup().get();
    }

    static Subjects subjects(Class classes, int button, int type, int count) {
        classes.findViewById(button).performClick();
        Intent intent = started(classes, Subjects.class);
        // A missing type extra reads as 0 and fails here; the tests expect 16 from the private
        // button and 15 from the public one.
        assertEquals(type, intent.getIntExtra("type", 0));
        Subjects subjects = Robolectric.buildActivity(Subjects.class, intent).setup().get();
        waitFor(() -> subjects.subjectAdapter.getItemCount() == count);
        return subjects;
    }

    static String heading(Videos2 player) {
        // The title the player shows, read from its heading view.
        return ((TextView) player.findViewById(R.id.heading)).getText().toString();
    }

    @Test
    public void fromClassAClassVideoPlays() {
        Class classes = Robolectric.buildActivity(Class.class).setup().get();
        // The private classes (type 16) list one subject here, whose single video is played.
        Videos2 player = play(subjects(classes, R.id.privateClasses, 16, 1), R.id.subjectsRV, 0, 0, 1);
        assertEquals("Academy class 1", heading(player));
        assertEquals("http://127.0.0.1/videos/academy1.mp4", shadowOf((VideoView) player.findViewById(R.id.videoView)).getVideoURIString());

        // The same Class screen is reused: started() already took the private click's intent, so
        // the next one found is the public click's.
        Subjects publicSubjects = subjects(classes, R.id.publicClasses, 15, 2);
        assertEquals("This week's news", heading(play(publicSubjects, R.id.subjectsRV, 1, 0, 1)));
        // 22 public videos of General Knowledge come in two pages as the list is scrolled.
        clickRow(publicSubjects, R.id.subjectsRV, 0);
        Videos videos = Robolectric.buildActivity(Videos.class, started(publicSubjects, Videos.class)).setup().get();
        waitFor(() -> videos.videoAdapter.getItemCount() == 20);
        clickRow(videos, R.id.videosRV, 19);
        waitFor(() -> videos.videoAdapter.getItemCount() == 22);
        assertTrue(videos.lastPage);
        // Row 21, the last video, lies on the second page.
        clickRow(videos, R.id.videosRV, 21);
        assertEquals("World capitals, part 22", heading(Robolectric.buildActivity(Videos2.class, started(videos, Videos2.class)).setup().get()));
    }

    @Test
    public void fromVideoCategoryAVideoPlays() {
        // VideoCategory is opened directly with type 4 rather than from a button, and its two
        // categories must load before a row is clicked.
        VideoCategory list = Robolectric.buildActivity(VideoCategory.class, new Intent().putExtra("type", 4)).setup().get();
        waitFor(() -> list.categoryAdapter.getItemCount() == 2);
        // The category in row 0 has two videos; index 1 plays the second, whose heading is
        // Magnets.
        Videos2 player = play(list, R.id.categoryRV, 0, 1, 2);
        assertEquals("Magnets", heading(player));
        assertEquals("http://127.0.0.1/videos/magnets.mp4", shadowOf((VideoView) player.findViewById(R.id.videoView)).getVideoURIString());
    }

    @Test
    public void failingVideoCallOpensConnectionFail() {
        stubDown();
        // Videos is opened directly with a subject and type. With stubDown() called first, the
        // only outcome expected is a hand-off to ConnectionFail, which waitForStarted picks up.
        Videos videos = Robolectric.buildActivity(Videos.class, new Intent().putExtra("sub_id", 60).putExtra("type", 4)).setup().get();
        assertEquals(ConnectionFail.class.getName(), waitForStarted(videos).getComponent().getClassName());
    }

    @Test
    public void aFailedPageOfPublicVideosIsAskedForAgain() {
        // Type 15 makes this the paged public list: page 0 gives 20 rows and the next page the
        // last 2.
        Videos videos = Robolectric.buildActivity(Videos.class, new Intent().putExtra("sub_id", 40).putExtra("type", 15)).setup().get();
        waitFor(() -> videos.videoAdapter.getItemCount() == 20);
        RecyclerView list = videos.findViewById(R.id.videosRV);
        // The lambda reaches the end of the list again by scrolling to the top and back to row 19,
        // idling after each scroll so it is laid out. It is passed to aFailedPageIsAskedForAgain
        // with the progress bar, a count supplier and the 22 rows expected at the end.
        aFailedPageIsAskedForAgain(videos, videos.progressBar, () -> {
            list.scrollToPosition(0);
            shadowOf(Looper.getMainLooper()).idle();
            list.scrollToPosition(19);
            shadowOf(Looper.getMainLooper()).idle();
        }, () -> videos.videoAdapter.getItemCount(), 22);
    }
}
