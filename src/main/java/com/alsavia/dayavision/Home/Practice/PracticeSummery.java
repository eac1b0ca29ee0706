/*
 * Lists the rows of a sent exam's summary for the exam id in the "exam_id" extra. onCreate sets
 * the layout from layout() and builds an empty PracticeSummaryAdapter that carries the exam id. It
 * then calls load(), which asks SummaryLoader and gets its answer back through onSummaryLoaded or
 * onError. layout() and load() are the two hooks a subclass overrides to show a narrower summary
 * with the same list handling.
 */
package com.alsavia.dayavision.Home.Practice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.exam.ui.PracticeSummaryAdapter;
import app.exam.ui.SummaryLoader;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.alsavia.dayavision.ConnectionFail;
import com.alsavia.dayavision.Model.PrSummerySubDetails_Response;
import com.alsavia.dayavision.Model.PracticeResult_Parentwise;
import com.alsavia.dayavision.PageNotFound;
import com.alsavia.dayavision.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The summary of a sent exam or practice: each main subject's level, marks and times; a subject
 * opens its subject-wise summary.
 */
public class PracticeSummery extends AppCompatActivity implements SummaryLoader.SummaryListener {

    public CircularProgressBar progressBar;
    public PracticeSummaryAdapter adapter;

    public void onClickBack(View view) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is picked through layout() so a subclass can swap the whole screen while
        // keeping this setup.
        setContentView(layout());
        progressBar = findViewById(R.id.circularProgressBar);

        String examId = getIntent().getStringExtra("exam_id");
        // A user id that was never stored reads as 0.
        int userId = getSharedPreferences("user_and_institute_id", Context.MODE_PRIVATE).getInt("user_id", 0);

        RecyclerView recyclerView = findViewById(R.id.summaryRV);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new PracticeSummaryAdapter(new ArrayList<>(), this);
        adapter.examId = examId;
        recyclerView.setAdapter(adapter);

        // load() comes last, once the layout and adapter exist, so an override can find its own
        // views and the rows have somewhere to go.
        load(examId, userId);
    }

    /**
     * The screen's layout, which holds circularProgressBar and summaryRV.
     */
    public int layout() {
        return R.layout.activity_practice_summery;
    }

    /**
     * Asks for the summary rows: here the exam's main subjects.
     */
    public void load(String examId, int userId) {
        new SummaryLoader().loadParent(this, examId, userId);
    }

    @Override
    public void onSummaryLoaded(List<PracticeResult_Parentwise> results, PrSummerySubDetails_Response response) {
        progressBar.setVisibility(View.GONE);
        if (results == null) {
            startActivity(new Intent(this, PageNotFound.class));
            return;
        }
        // Rows are appended to the adapter's list, not swapped in.
        adapter.items.addAll(results);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(String message) {
        startActivity(new Intent(this, ConnectionFail.class));
    }
}
