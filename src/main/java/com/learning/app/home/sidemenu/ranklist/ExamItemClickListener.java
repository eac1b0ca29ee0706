/*
 * Built per bound row with the adapter and that row's exam. On click it starts RankList through
 * the adapter's context, passing the exam's id in the "exam_id" extra.
 */
package com.learning.app.home.sidemenu.ranklist;

import android.content.Intent;
import android.view.View;

import com.alsavia.dayavision.Home.SideMenu.RankList.RankList;
import com.alsavia.dayavision.Model.ExamListResult;

/**
 * Opens the rank list of the exam in the row.
 */
public class ExamItemClickListener implements View.OnClickListener {
    public final ExamListAdapter adapter;
    public final ExamListResult exam;

    public ExamItemClickListener(ExamListAdapter adapter, ExamListResult exam) {
        this.adapter = adapter;
        this.exam = exam;
    }

    @Override
    public void onClick(View view) {
        // Uses the adapter's context. If that context is not an Activity, Android refuses to start
        // an activity without FLAG_ACTIVITY_NEW_TASK.
        Intent intent = new Intent(adapter.context, RankList.class);
        intent.putExtra("exam_id", exam.getExam_id());
        adapter.context.startActivity(intent);
    }
}
