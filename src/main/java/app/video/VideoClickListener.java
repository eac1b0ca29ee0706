/*
 * On a tap, starts Videos2 with the item's heading and URL as the "heading" and "video_url"
 * extras, using the owning adapter's context. The item is captured at bind time, so the row opens
 * the video it showed when it was bound.
 */
package app.video;

import android.content.Intent;
import android.view.View;

import com.alsavia.dayavision.Home.Videos.Videos2;
import com.alsavia.dayavision.Model.Search_Result;

/**
 * Plays the row's video in Videos2 under its heading.
 */
public class VideoClickListener implements View.OnClickListener {
    public final VideoAdapter adapter;
    public final Search_Result video;

    public VideoClickListener(VideoAdapter adapter, Search_Result video) {
        this.adapter = adapter;
        this.video = video;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, Videos2.class);
        intent.putExtra("heading", video.getHeading());
        intent.putExtra("video_url", video.getUrl());
        adapter.context.startActivity(intent);
    }
}
