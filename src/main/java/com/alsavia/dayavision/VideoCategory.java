/*
 * Starts with an empty adapter and a visible progress bar, then asks SubjectsPresenter for
 * subjects. The presenter answers through onSubjectsLoaded or onError. A list fills the rows, a
 * null list opens PageNotFound, and an error opens ConnectionFail.
 */
package com.alsavia.dayavision;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alsavia.dayavision.Model.SubjectsResponse;
import com.alsavia.dayavision.Model.SubjectsResult;
import com.learning.app.home.subjects.SubjectsPresenter;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import java.util.ArrayList;
import java.util.List;

import app.util.ActivityHelper;
import app.video.VideoCategoryAdapter;

/**
 * Lists the categories of videos of the intent's type (4 from Home): the top-level subjects of
 * that type, loaded as Subjects loads its subjects. A row opens its videos.
 */
public class VideoCategory extends AppCompatActivity implements SubjectsPresenter.SubjectsView {

    public VideoCategoryAdapter categoryAdapter;
    public CircularProgressBar progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_category);

        progressBar = findViewById(R.id.circularProgressBar);
        progressBar.setVisibility(View.VISIBLE);

        // A missing extra gives 0, and that value goes both to the adapter and to the load
        // request.
        int type = getIntent().getIntExtra("type", 0);
        // Starts empty so the RecyclerView has an adapter before any data arrives; the list is
        // replaced once results come.
        categoryAdapter = new VideoCategoryAdapter(new ArrayList<>(), this, type);
        RecyclerView recyclerView = findViewById(R.id.categoryRV);
        ActivityHelper.setupLinearLayout(this, LinearLayoutManager.VERTICAL, false, recyclerView);
        recyclerView.setAdapter(categoryAdapter);

        // Course id comes from private preferences, or 0 when it was never stored.
        int courseId = getSharedPreferences("laksya_course_id", MODE_PRIVATE).getInt("course_id", 0);
        // This activity is the view, so the presenter reports back through the two callbacks
        // below.
        new SubjectsPresenter().loadSubjects(this, 0, type, 0, courseId);
    }

    @Override
    public void onSubjectsLoaded(List<SubjectsResult> subsList, SubjectsResponse response) {
        progressBar.setVisibility(View.GONE);
        if (subsList != null) {
            // Copies into a new ArrayList so the adapter keeps its own list, then redraws every
            // row.
            categoryAdapter.items = new ArrayList<>(subsList);
            categoryAdapter.notifyDataSetChanged();
        } else
            ActivityHelper.openScreen(this, this, PageNotFound.class);
    }

    @Override
    public void onError(String err) {
        // The progress bar is not hidden here, unlike the success path.
        ActivityHelper.openScreen(this, this, ConnectionFail.class);
    }

    public void onClickHome(View view) {
        finish();
    }
}
