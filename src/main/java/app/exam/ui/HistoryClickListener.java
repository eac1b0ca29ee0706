/*
 * Opens the TodaysExam_History screen for the exam at a position fixed when the listener is made,
 * using the adapter's context and putting that exam's id, as a string, under the exam_id extra.
 */
package app.exam.ui;

import android.content.Intent;
import android.view.View;

import com.alsavia.dayavision.Home.TodayExam.TodaysExam_History;

public class HistoryClickListener implements View.OnClickListener {

    public final int position;

    public final TodayExamAdapter adapter;

    public HistoryClickListener(TodayExamAdapter adapter, int pos) {

        this.adapter = adapter;

        this.position = pos;

    }

    @Override
    public void onClick(View v) {

        Intent intent = new Intent(adapter.context, TodaysExam_History.class); // IN ADAPTER CONTEXT PASSING
        intent.putExtra("exam_id",String.valueOf(adapter.exams.get(position).getId()));
        adapter.context.startActivity(intent);
    }
}
