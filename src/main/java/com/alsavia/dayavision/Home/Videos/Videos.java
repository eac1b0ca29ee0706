package com.alsavia.dayavision.Home.Videos;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alsavia.dayavision.ConnectionFail;
import com.alsavia.dayavision.Model.Search_Result;
import com.alsavia.dayavision.PageNotFound;
import com.alsavia.dayavision.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import java.util.ArrayList;
import java.util.List;

import app.util.ActivityHelper;
import app.video.VideoAdapter;
import app.video.VideosLoader;

/**
 * Lists the videos of the subject or category in sub_id, of the list's type (see VideosLoader),
 * under its name. A row opens Videos2.
 */
public class Videos extends AppCompatActivity implements VideosLoader.VideosListener {

    public VideoAdapter videoAdapter;
    public CircularProgressBar progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videos);

        progressBar = findViewById(R.id.circularProgressBar);
        progressBar.setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.subName)).setText(getIntent().getStringExtra("sub_name"));

        videoAdapter = new VideoAdapter(new ArrayList<>(), this);
        RecyclerView recyclerView = findViewById(R.id.videosRV);
        ActivityHelper.setupLinearLayout(this, LinearLayoutManager.VERTICAL, false, recyclerView);
        recyclerView.setAdapter(videoAdapter);

        int courseId = getSharedPreferences("laksya_course_id", MODE_PRIVATE).getInt("course_id", 0);
        SharedPreferences prefs = getSharedPreferences("user_and_institute_id", MODE_PRIVATE);
        int userId = prefs.getInt("user_id", 0);

        new VideosLoader().loadVideos(this, getIntent().getIntExtra("type", 0), userId, courseId,
                getIntent().getIntExtra("sub_id", 0));
    }

    @Override
    public void onVideosLoaded(List<Search_Result> videos) {
        progressBar.setVisibility(View.GONE);
        if (videos != null) {
            videoAdapter.items = videos;
            videoAdapter.notifyDataSetChanged();
        } else
            ActivityHelper.openScreen(this, this, PageNotFound.class);
    }

    @Override
    public void onError(String err) {
        ActivityHelper.openScreen(this, this, ConnectionFail.class);
    }

    public void onClickHome(View view) {
        finish();
    }
}
