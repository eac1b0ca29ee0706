/*
 * Shows the subjects of the stored course for a screen type passed in the intent. The type picks
 * the source: two types call the API service directly with a Retrofit callback class, the rest go
 * through SubjectsPresenter.loadSubjects. Both callbacks are built with the presenter and this
 * activity, and onSubjectsLoaded and onError are the view methods that show the outcome: a filled
 * SubjectsAdapter, PageNotFound or ConnectionFail.
 */
package com.alsavia.dayavision.Home.Subjects;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.network.ApiService;
import app.network.RetrofitClient;
import com.learning.app.home.subjects.SubjectsAdapter;
import com.learning.app.home.subjects.SubjectsCallback;
import com.learning.app.home.subjects.PrivateSubjectsCallback;
import com.learning.app.home.subjects.SubjectsPresenter;
import app.util.ActivityHelper;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.alsavia.dayavision.ConnectionFail;
import com.alsavia.dayavision.Model.SubjectsResponse;
import com.alsavia.dayavision.Model.SubjectsResult;
import com.alsavia.dayavision.PageNotFound;
import com.alsavia.dayavision.R;

import java.util.ArrayList;
import java.util.List;

public class Subjects extends AppCompatActivity implements SubjectsPresenter.SubjectsView {

    /**
     * Starts empty and is refilled by onSubjectsLoaded.
     */
    public SubjectsAdapter subjectAdapter;
    public CircularProgressBar progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subjects);

        progressBar = findViewById(R.id.circularProgressBar);
        progressBar.setVisibility(View.VISIBLE);

        // The type defaults to 0 and is also handed to the adapter.
        int type = getIntent().getIntExtra("type", 0);
        subjectAdapter = new SubjectsAdapter(new ArrayList<>(), this, type);
        RecyclerView recyclerView = findViewById(R.id.subjectsRV);
        ActivityHelper.setupLinearLayout(this, LinearLayoutManager.VERTICAL, false, recyclerView);
        recyclerView.setAdapter(subjectAdapter);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        SharedPreferences prefs = getSharedPreferences("laksya_course_id", MODE_PRIVATE);
        // Course and user ids default to 0 when not stored; the user id is used only by the two
        // direct calls.
        int courseId = prefs.getInt("course_id", 0);

        SharedPreferences prefs2 = getSharedPreferences("user_and_institute_id", MODE_PRIVATE);
        int userId = prefs2.getInt("user_id", 0);

        SubjectsPresenter presenter = new SubjectsPresenter();
        // Types 15 and 16 call the API directly with user and course ids, and 16 uses the private
        // callback. Every other type goes through the presenter with a sub id of 0 and no user id.
        if (type == 15)
            RetrofitClient.getRetrofit().create(ApiService.class)
                    .getPublicSubjects(RetrofitClient.apiKey, userId, courseId)
                    .enqueue(new SubjectsCallback(presenter, this));
        else if (type == 16)
            RetrofitClient.getRetrofit().create(ApiService.class)
                    .getPrivateSubjects(RetrofitClient.apiKey, userId, courseId)
                    .enqueue(new PrivateSubjectsCallback(presenter, this));
        else
            presenter.loadSubjects(this, 0, type, 0, courseId);
    }

    @Override
    public void onSubjectsLoaded(List<SubjectsResult> subsList, SubjectsResponse response) {
        if (subsList != null) {
            // The cast needs the list to be an ArrayList at runtime; the adapter's list is
            // replaced outright.
            subjectAdapter.items = (ArrayList<SubjectsResult>) subsList;
            subjectAdapter.notifyDataSetChanged();
        } else
            ActivityHelper.openScreen(this, this, PageNotFound.class);
        // Hidden whether or not the list was null; onError does not hide it.
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onError(String err) {
        ActivityHelper.openScreen(this, this, ConnectionFail.class);
    }

    public void onClickHome(View view) {
        finish();
    }

    public void onClickSubjects_2(View view) {
        // Opens Subjects_2, which reads sub_id, sub_name and type from its intent and falls back
        // to 0 or null when they are absent.
        ActivityHelper.startScreen(this, Subjects_2.class);
    }
}
