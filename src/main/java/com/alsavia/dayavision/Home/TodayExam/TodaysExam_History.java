package com.alsavia.dayavision.Home.TodayExam;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.exam.ui.ExamHistoryLoader;
import app.exam.ui.PracticeSummaryAdapter;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.alsavia.dayavision.ConnectionFail;
import com.alsavia.dayavision.Model.PracticeResult_Parentwise;
import com.alsavia.dayavision.Model.TExamHistory_Response;
import com.alsavia.dayavision.PageNotFound;
import com.alsavia.dayavision.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's summary of one exam taken before: the counts, the rank and each subject's level.
 */
public class TodaysExam_History extends AppCompatActivity implements ExamHistoryLoader.ExamHistoryListener {

    public CircularProgressBar progressBar;
    public PracticeSummaryAdapter adapter;
    public TextView attendText, correctText, wrongText, missText, timeText, rankText;

    public void onClickBack(View view) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_todays_exam_history);
        progressBar = findViewById(R.id.circularProgressBar);
        attendText = findViewById(R.id.attended);
        correctText = findViewById(R.id.correct);
        wrongText = findViewById(R.id.wrong);
        missText = findViewById(R.id.missed);
        timeText = findViewById(R.id.time);
        rankText = findViewById(R.id.rank);

        // HistoryClickListener sends the id as a String
        String examId = getIntent().getStringExtra("exam_id");
        int userId = getSharedPreferences("user_and_institute_id", Context.MODE_PRIVATE).getInt("user_id", 0);

        RecyclerView recyclerView = findViewById(R.id.summaryRV);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new PracticeSummaryAdapter(new ArrayList<>(), this);
        adapter.examId = examId;
        recyclerView.setAdapter(adapter);

        new ExamHistoryLoader().loadHistory(this, examId, userId);
    }

    @Override
    public void onHistoryLoaded(List<PracticeResult_Parentwise> results, TExamHistory_Response response) {
        progressBar.setVisibility(View.GONE);
        if (results == null) {
            startActivity(new Intent(this, PageNotFound.class));
            return;
        }
        attendText.setText(String.valueOf(response.getAttend_qs()));
        correctText.setText(String.valueOf(response.getCorrect_ans()));
        wrongText.setText(String.valueOf(response.getWrong_ans()));
        missText.setText(String.valueOf(response.getMiss_qs()));
        timeText.setText(response.getTime() + " s");
        rankText.setText(String.valueOf(response.getRank()));

        adapter.items.addAll(results);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(String message) {
        startActivity(new Intent(this, ConnectionFail.class));
    }
}
