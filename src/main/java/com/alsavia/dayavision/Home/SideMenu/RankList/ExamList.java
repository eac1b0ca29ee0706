/*
 * Shows the signed-in user's exam list in a vertical RecyclerView, reading the user and institute
 * ids from the user_and_institute_id preferences and asking ExamListPresenter for the exams. The
 * presenter answers through the ExamListView callbacks: onExamListLoaded replaces the adapter's
 * items and hides the spinner, a null result opens PageNotFound, and onError opens ConnectionFail.
 */
package com.alsavia.dayavision.Home.SideMenu.RankList;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.learning.app.home.sidemenu.ranklist.ExamListAdapter;
import com.learning.app.home.sidemenu.ranklist.ExamListPresenter;
import app.util.ActivityHelper;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.alsavia.dayavision.ConnectionFail;
import com.alsavia.dayavision.Model.ExamListResponse;
import com.alsavia.dayavision.PageNotFound;
import com.alsavia.dayavision.R;

import java.util.ArrayList;

public class ExamList extends AppCompatActivity implements ExamListPresenter.ExamListView {

    /**
     * Visible from onCreate until a result arrives; only onExamListLoaded hides it.
     */
    public CircularProgressBar progressBar;
    public ExamListPresenter examPresenter;
    public ExamListAdapter examAdapter;
    public RecyclerView examRecyclerView;
    public int userId, instituteId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_list);
        progressBar = findViewById(R.id.circularProgressBar);
        progressBar.setVisibility(View.VISIBLE);

        SharedPreferences prefs = getSharedPreferences("user_and_institute_id", MODE_PRIVATE);
        // Both ids default to 0 when not yet stored, and 0 is treated as missing below.
        userId = prefs.getInt("user_id", 0);
        instituteId = prefs.getInt("institute_id", 0);

        examPresenter = new ExamListPresenter();
        // Starts empty so the list can be attached before any data exists; onExamListLoaded fills
        // it later.
        examAdapter = new ExamListAdapter(new ArrayList<>(), this);
        examRecyclerView = findViewById(R.id.todayitemsRV);
        ActivityHelper.setupLinearLayout(this, LinearLayoutManager.VERTICAL, false, examRecyclerView);
        examRecyclerView.setAdapter(examAdapter);
        // FLAG_SECURE keeps the window's content out of screenshots and non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // With either id at 0 no request is sent, so the spinner stays visible and the list stays
        // empty.
        if (userId != 0 && instituteId != 0)
            examPresenter.loadExamList(this, userId, instituteId);
    }

    public void onClickHome(View view) {
        finish();
    }

    @Override
    public void onExamListLoaded(ExamListResponse response) {
        progressBar.setVisibility(View.GONE);
        if (response.getExamListResults() != null) {
            // The raw cast needs the response's list to be an ArrayList at runtime; the adapter's
            // list is replaced, not appended to.
            examAdapter.items = (ArrayList) response.getExamListResults();
            examAdapter.notifyDataSetChanged();
        } else
            ActivityHelper.openScreen(this, this, PageNotFound.class);
    }

    @Override
    public void onError(String err) {
        ActivityHelper.openScreen(this, this, ConnectionFail.class);
    }
}
