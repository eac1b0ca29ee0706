/*
 * Plays one video from the URL in the "video_url" extra, with the heading from the "heading" extra
 * above it. onCreate attaches a MediaController for play controls and starts playback straight
 * away.
 */
package com.alsavia.dayavision.Home.Videos;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.alsavia.dayavision.R;

/**
 * Plays the video at the "video_url" extra under its heading.
 */
public class Videos2 extends AppCompatActivity {
    public VideoView videoView;
    public TextView heading;
    public String videoUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videos2);
        heading = findViewById(R.id.heading);
        videoView = findViewById(R.id.videoView);
        heading.setText(getIntent().getStringExtra("heading"));
        videoUrl = getIntent().getStringExtra("video_url");
        // Logs the URL at error level under the tag "TAG".
        Log.e("TAG", "onCreate: video_url: " + videoUrl);
        videoView.setMediaController(new MediaController(this));
        videoView.setVideoURI(Uri.parse(videoUrl));
        // VideoView holds the start request and begins playing once the stream is prepared.
        videoView.start();
    }

    public void onClickBack(View view) {
        finish();
    }
}
