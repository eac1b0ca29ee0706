/*
 * Lists the exams of one subject, whose id arrives as the "sub_id" extra, within the saved course.
 * onCreate shows the spinner, gives subId to a new ExamsAdapter, attaches it and then calls
 * ExamsPresenter.loadExams with subId and the course id. Results come back to onExamsLoaded and
 * failures to onError.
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

import app.belsatra.ExamsAdapter;
import app.belsatra.ExamsPresenter;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.alsavia.dayavision.ConnectionFail;
import com.alsavia.dayavision.Model.Pq_Exam_Response;
import com.alsavia.dayavision.Model.Pq_Exam_Result;
import com.alsavia.dayavision.PageNotFound;
import com.alsavia.dayavision.R;

import java.util.ArrayList;
import java.util.List;

public class Pq_Sub_2 extends AppCompatActivity implements ExamsPresenter.ExamsView {
    public ExamsPresenter presenter;
    public CircularProgressBar progressBar;
    public ExamsAdapter adapter;
    
    public String subId;

    @Override
    public void onExamsLoaded(List<Pq_Exam_Result> examResults, Pq_Exam_Response examResponse) {

        if (examResults != null) {
            // The cast needs an ArrayList from the presenter, and the list is replaced rather than
            // appended to. The spinner is hidden on both branches.
            adapter.exams = (ArrayList<Pq_Exam_Result>) examResults;
            adapter.notifyDataSetChanged();
        } else {
            startActivity(new Intent(this, PageNotFound.class));
        }
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onError(String message) {
        // ConnectionFail opens over this screen while the spinner is still showing.
        startActivity(new Intent(this, ConnectionFail.class));
    }

    public void onClickBack(View view) {
        finish();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pq__sub_2);

        //initialize progress bar
        progressBar = findViewById(R.id.circularProgressBar);
        progressBar.setVisibility(View.VISIBLE);

        // This is null when the extra is missing. Both the adapter and loadExams then receive
        // null, which is the same request BelsaTra_2 makes.
        subId = getIntent().getStringExtra("sub_id");

        presenter = new ExamsPresenter();

        // Set up the RecyclerView
        adapter = new ExamsAdapter(new ArrayList<Pq_Exam_Result>(), this, subId);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        recyclerView.setAdapter(adapter);

        //getting course id
        SharedPreferences sharedPreferences1 = getSharedPreferences("laksya_course_id",MODE_PRIVATE);
        // Falls back to 0 when no course id was saved.
        int course_id = sharedPreferences1.getInt("course_id",0);
        Log.e("TAG","onCourseSelect: course_id: "+ course_id);

        presenter.loadExams(this,subId,course_id);
    }
}
