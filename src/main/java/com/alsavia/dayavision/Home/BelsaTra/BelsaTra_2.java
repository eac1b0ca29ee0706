/*
 * Shows a vertical list of exams for the course id saved in preferences, with no subject filter.
 * onCreate shows the spinner, builds an empty ExamAdapter and attaches it, and only then asks
 * ExamsPresenter to load. The presenter answers through onExamsLoaded, which swaps in the data or
 * opens PageNotFound, or through onError, which opens ConnectionFail.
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


import app.belsatra.ExamAdapter;
import app.belsatra.ExamsPresenter;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.alsavia.dayavision.ConnectionFail;
import com.alsavia.dayavision.Model.Pq_Exam_Response;
import com.alsavia.dayavision.Model.Pq_Exam_Result;
import com.alsavia.dayavision.PageNotFound;
import com.alsavia.dayavision.R;

import java.util.ArrayList;
import java.util.List;

public class BelsaTra_2 extends AppCompatActivity implements ExamsPresenter.ExamsView {
    public ExamsPresenter presenter;
    public CircularProgressBar progressBar;
    public ExamAdapter adapter;
    public String subId;

    @Override
    public void onExamsLoaded(List<Pq_Exam_Result> examResults, Pq_Exam_Response examResponse) {
        if (examResults != null) {
            // The cast needs the presenter to hand over an ArrayList. The adapter's list is
            // replaced rather than appended to, so a second load would show only the newest
            // results.
            adapter.exams = (ArrayList<Pq_Exam_Result>) examResults;
            adapter.notifyDataSetChanged();
        } else {
          // A null list means there are no exams. The spinner is still hidden below, and this
          // activity stays on the back stack behind PageNotFound.
          startActivity(new Intent(this, PageNotFound.class));
        }
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onError(String message) {
        // Unlike the success path, this leaves the spinner showing.
        startActivity(new Intent(this, ConnectionFail.class));
    }

    public void onClickHome(View view) {
        finish();
    }

    /**
     * Opens BelsaTra_3 with no extras, so its examId and examName read as null.
     */
    public void onClickPrevious_2(View view) {
        startActivity(new Intent(this, BelsaTra_3.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_previous_questions_2);

        //initialize progress bar
        progressBar = findViewById(R.id.circularProgressBar);
        progressBar.setVisibility(View.VISIBLE);

        // subId is set to null, so loadExams gets no subject id, unlike Pq_Sub_2, which reads
        // "sub_id" from the intent.
        subId = null;

        presenter = new ExamsPresenter();

        // Initialize the adapter
        adapter = new ExamAdapter(new ArrayList<Pq_Exam_Result>(), 10, this);

        // Set up the RecyclerView
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);

        
        Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        //getting course id
        SharedPreferences sharedPreferences1 = getSharedPreferences("laksya_course_id",MODE_PRIVATE);
        // course_id falls back to 0 when no course id was saved.
        int course_id = sharedPreferences1.getInt("course_id",0);
        Log.e("TAG","onCourseSelect: course_id: "+ course_id);
        
        presenter.loadExams(this,subId,course_id);

    }
}
