/*
 * onCreate reads "type", the stored user id and the stored course id from two separate preference
 * files. It attaches an empty PreviousSubjectAdapter built with that user id and then calls
 * SubjectsPresenter.loadSubjects. The presenter answers through onSubjectsLoaded, which swaps in
 * the list or opens PageNotFound, or through onError, which opens ConnectionFail.
 */
package com.alsavia.dayavision.Home.BelsaTra;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.belsatra.PreviousSubjectAdapter;
import app.core.ui.screens.previousquestions.SubjectsPresenter;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.alsavia.dayavision.ConnectionFail;
import com.alsavia.dayavision.Model.SubjectsResponse;
import com.alsavia.dayavision.Model.SubjectsResult;
import com.alsavia.dayavision.PageNotFound;
import com.alsavia.dayavision.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists the subjects of the course saved in preferences. The "type" extra from BelsaTra
 * is passed through to the subjects request.
 */
public class Pq_Sub extends AppCompatActivity implements SubjectsPresenter.SubjectsView, Serializable {
    
    public RecyclerView recyclerView; //subjectsRV
    public CircularProgressBar progressBar;
    public PreviousSubjectAdapter adapter;
    public SubjectsPresenter subjectsPresenter;
    public int type;

    @Override
    public void onSubjectsLoaded(List<SubjectsResult> subjectsResults, SubjectsResponse subjectsResponse) {
        if (subjectsResults != null) {
            // The cast needs the presenter to hand over an ArrayList. The adapter's list is
            // replaced, not extended, and the spinner is hidden whichever branch runs.
            adapter.subjects = (ArrayList<SubjectsResult>) subjectsResults;
            adapter.notifyDataSetChanged();
        } else {
            startActivity(new Intent(this, PageNotFound.class));
        }
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onError(String message) {
        // The spinner is left visible here, unlike in onSubjectsLoaded.
        startActivity(new Intent(this, ConnectionFail.class));
    }

    public void onClickBack(View view) {
       finish();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pq__sub);

        
        progressBar = findViewById(R.id.circularProgressBar);
        progressBar.setVisibility(View.VISIBLE);

        recyclerView = findViewById(R.id.subjectsRV);

        // BelsaTra also defaults its own type to 0, so a type missing at the entry screen arrives
        // here as 0 as well.
        type = getIntent().getIntExtra("type", 0);
        Log.e("TAG", "onCreate: type: " + type);

        subjectsPresenter = new SubjectsPresenter();
        SharedPreferences sharedPreferences = getSharedPreferences("user_and_institute_id", MODE_PRIVATE);
        // user_id reads as 0 when nothing was saved.
        int user_id = sharedPreferences.getInt("user_id", 0);

        adapter = new PreviousSubjectAdapter(new ArrayList<SubjectsResult>(), this, user_id);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        recyclerView.setAdapter(adapter);

        //for security
        Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        //getting course id
        SharedPreferences sharedPreferences1 = getSharedPreferences("laksya_course_id",MODE_PRIVATE);
        // Falls back to 0 when no course id was saved.
        int course_id = sharedPreferences1.getInt("course_id",0);
        Log.e("TAG","onCourseSelect: course_id: "+ course_id);

        
        // The arguments are this view, 0, type, 0 and course_id; only type and course_id change
        // with the intent and the preferences.
        subjectsPresenter.loadSubjects(this, 0, type, 0, course_id);
    }
}
