package com.alsavia.dayavision;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.alsavia.dayavision.Home.Class.Class;
import com.alsavia.dayavision.Home.Videos.Videos;
import com.alsavia.dayavision.Home.Videos.Videos2;

import org.junit.Test;
import org.robolectric.Robolectric;

public class VideoCategoryTest extends StubTestBase {

    static Intent started(Activity from, java.lang.Class<?> to) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(to.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static void clickRow(Activity screen, int list, int position) {
        RecyclerView rv = screen.findViewById(list);
        rv.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** From a category list, opens the category at position and plays its video at position. */
    static Videos2 play(Intent categories, int category, int categoryCount, int video, int videoCount) {
        VideoCategory list = Robolectric.buildActivity(VideoCategory.class, categories).setup().get();
        waitFor(() -> list.categoryAdapter.getItemCount() == categoryCount);
        clickRow(list, R.id.categoryRV, category);
        Videos videos = Robolectric.buildActivity(Videos.class, started(list, Videos.class)).setup().get();
        waitFor(() -> videos.videoAdapter.getItemCount() == videoCount);
        clickRow(videos, R.id.videosRV, video);
        return Robolectric.buildActivity(Videos2.class, started(videos, Videos2.class)).setup().get();
    }

    @Test
    public void fromClassAClassVideoPlays() {
        Class classes = Robolectric.buildActivity(Class.class).setup().get();
        classes.findViewById(R.id.privateClasses).performClick();
        Videos2 player = play(started(classes, VideoCategory.class), 0, 1, 0, 1);
        assertEquals("Academy class 1", ((TextView) player.findViewById(R.id.heading)).getText().toString());
        assertEquals("http://127.0.0.1/videos/academy1.mp4", shadowOf((VideoView) player.findViewById(R.id.videoView)).getVideoURIString());

        classes.findViewById(R.id.publicClasses).performClick();
        player = play(started(classes, VideoCategory.class), 1, 2, 0, 1);
        assertEquals("This week's news", ((TextView) player.findViewById(R.id.heading)).getText().toString());
    }

    @Test
    public void fromVideoCategoryAVideoPlays() {
        Videos2 player = play(new Intent().putExtra("type", 4), 0, 2, 1, 2);
        assertEquals("Magnets", ((TextView) player.findViewById(R.id.heading)).getText().toString());
        assertEquals("http://127.0.0.1/videos/magnets.mp4", shadowOf((VideoView) player.findViewById(R.id.videoView)).getVideoURIString());
    }

    @Test
    public void failingVideoCallOpensConnectionFail() {
        stubDown();
        Videos videos = Robolectric.buildActivity(Videos.class, new Intent().putExtra("sub_id", 60).putExtra("type", 4)).setup().get();
        assertEquals(ConnectionFail.class.getName(), waitForStarted(videos).getComponent().getClassName());
    }
}
