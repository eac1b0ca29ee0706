/*
 * Shows the user's exams and, when the server reports an untaken exam for today, a panel with its
 * name that leads to starting it. onCreate sets up an empty list and reads user_id and course_id
 * from two preference files, both 0 when absent. It then asks TodayExamListLoader, which calls
 * back onExamListLoaded or onError on this activity. The today exam's id and name are kept in
 * fields so that onClickStart can pass them on to TodayExam_2.
 */
package com.alsavia.dayavision.Home.TodayExam;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.exam.ui.TodayExamAdapter;
import app.exam.ui.TodayExamListLoader;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.alsavia.dayavision.ConnectionFail;
import com.alsavia.dayavision.Model.TExamListResponse;
import com.alsavia.dayavision.Model.TExamListResult;
import com.alsavia.dayavision.PageNotFound;
import com.alsavia.dayavision.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Today's exam, when there is one the user has not taken, and the user's exams with date, rank
 * and status.
 */
public class TodayExam extends AppCompatActivity implements TodayExamListLoader.TodayExamListListener {

    public CircularProgressBar progressBar;
    public TodayExamAdapter adapter;
    public LinearLayout todayLayout;
    public TextView todayName;
    /**
     * Stays 0 until the list loads; onClickStart before that passes exam_id 0.
     */
    public int examId = 0;
    public String examName;

    public void onClickBack(View view) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_today_exam);
        progressBar = findViewById(R.id.circularProgressBar);
        todayLayout = findViewById(R.id.todayExam);
        todayName = findViewById(R.id.todayName);

        RecyclerView recyclerView = findViewById(R.id.todayExamRV);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Starts empty; rows arrive only through onExamListLoaded.
        adapter = new TodayExamAdapter(new ArrayList<>(), this);
        recyclerView.setAdapter(adapter);

        int userId = getSharedPreferences("user_and_institute_id", Context.MODE_PRIVATE).getInt("user_id", 0);
        int courseId = getSharedPreferences("laksya_course_id", Context.MODE_PRIVATE).getInt("course_id", 0);

        new TodayExamListLoader().loadExams(this, userId, courseId);
    }

    @Override
    public void onExamListLoaded(List<TExamListResult> exams, TExamListResponse response) {
        progressBar.setVisibility(View.GONE);

        // exam_id 0 means there is no exam today that the user has not taken yet
        examId = response.getExam_id();
        examName = response.getExam_name();
        if (examId != 0) {
            todayName.setText(examName);
            todayLayout.setVisibility(View.VISIBLE);
        }

        // With no list and no today exam the screen sends the user to PageNotFound. A today exam
        // alone still shows its panel with an empty list.
        if (exams == null) {
            if (examId == 0) {
                startActivity(new Intent(this, PageNotFound.class));
            }
            return;
        }
        // Appends to the adapter's existing list rather than replacing it, then redraws all rows.
        adapter.exams.addAll(exams);
        adapter.notifyDataSetChanged();
    }

    /**
     * The message is not shown; any error opens ConnectionFail on top of this screen, which stays
     * open beneath it.
     */
    @Override
    public void onError(String message) {
        startActivity(new Intent(this, ConnectionFail.class));
    }

    /**
     * For a today exam with id 12 named "Mock", TodayExam_2 receives exam_id 12 and exam_name
     * "Mock".
     */
    public void onClickStart(View view) {
        Intent intent = new Intent(this, TodayExam_2.class);
        intent.putExtra("exam_id", examId);
        intent.putExtra("exam_name", examName);
        startActivity(intent);
    }
}
