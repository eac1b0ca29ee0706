/*
 * Keeps the paging state shared by the scroll callback and the loader callbacks. page counts from
 * 0, loading is true while a request is in flight, and lastPage stops further requests. loadPage
 * is the single place a request starts. onVideosLoaded appends the rows and decides whether more
 * pages exist, and onError rolls page back so the same page is asked for again.
 */
package com.alsavia.dayavision.Home.Videos;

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
import app.util.PageScrollListener;
import app.video.VideoAdapter;
import app.video.VideosLoader;

/**
 * Lists the videos of the subject or category in sub_id, of the list's type (see VideosLoader),
 * under its name. A row opens Videos2. The public class videos come 20 a page: a PageScrollListener
 * asks for the next page at the end of the list.
 */
public class Videos extends AppCompatActivity implements VideosLoader.VideosListener {

    public VideoAdapter videoAdapter;
    public CircularProgressBar progressBar;
    public LinearLayoutManager layoutManager;
    /**
     * type comes from the intent (0 when missing); userId and courseId come from preferences.
     */
    public int page = 0, type, userId, courseId;
    /**
     * loading runs from loadPage until a result or an error arrives.
     */
    public boolean loading = false, lastPage = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videos);

        progressBar = findViewById(R.id.circularProgressBar);
        progressBar.setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.subName)).setText(getIntent().getStringExtra("sub_name"));

        videoAdapter = new VideoAdapter(new ArrayList<>(), this);
        RecyclerView recyclerView = findViewById(R.id.videosRV);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(videoAdapter);
        recyclerView.addOnScrollListener(new PageScrollListener(layoutManager, () -> {
            // No request while one is in flight or after the last page.
            if (!loading && !lastPage) {
                // Incremented before the request, so loadPage asks for the new page number.
                page++;
                loadPage();
            }
        }));

        courseId = getSharedPreferences("laksya_course_id", MODE_PRIVATE).getInt("course_id", 0);
        userId = getSharedPreferences("user_and_institute_id", MODE_PRIVATE).getInt("user_id", 0);
        type = getIntent().getIntExtra("type", 0);
        loadPage();
    }

    public void loadPage() {
        loading = true;
        progressBar.setVisibility(View.VISIBLE);
        // sub_id is read again for every page and is 0 when missing.
        new VideosLoader().loadVideos(this, type, userId, courseId, getIntent().getIntExtra("sub_id", 0), page);
    }

    @Override
    public void onVideosLoaded(List<Search_Result> videos) {
        progressBar.setVisibility(View.GONE);
        if (videos != null) {
            // only the public class videos come in pages; fewer than 20 means there is no further page
            if (type != 15 || videos.size() < 20) lastPage = true;
            videoAdapter.items.addAll(videos);
            videoAdapter.notifyDataSetChanged();
        } else if (videoAdapter.items.size() == 0)
            ActivityHelper.openScreen(this, this, PageNotFound.class);
        else
            lastPage = true;
        // Cleared on both the success and the null path, so a later scroll can ask again.
        loading = false;
    }

    @Override
    public void onError(String err) {
        // The failed page is asked for again on the next scroll, once back from ConnectionFail.
        page -= 1;
        loading = false;
        // INVISIBLE keeps the list's size, so hiding the spinner scrolls nothing that would ask
        // for the page at once.
        progressBar.setVisibility(View.INVISIBLE);
        ActivityHelper.openScreen(this, this, ConnectionFail.class);
    }

    public void onClickHome(View view) {
        finish();
    }
}
