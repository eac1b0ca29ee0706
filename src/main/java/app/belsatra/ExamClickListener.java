/*
 * Starts BelsaTra_3 for the tapped exam with its id as text and its name, after saving the id on
 * the adapter.
 */
package app.belsatra;

import android.content.Intent;
import android.view.View;

import com.alsavia.dayavision.Home.BelsaTra.BelsaTra_3;
import com.alsavia.dayavision.Model.Pq_Exam_Result;

public class ExamClickListener implements View.OnClickListener {
    public final ExamAdapter adapter;
    public final Pq_Exam_Result exam;

    public ExamClickListener(ExamAdapter adapter, Pq_Exam_Result exam) {
        this.adapter = adapter;
        this.exam = exam;
    }

    @Override
    public void onClick(View v) {
        // The id is stored as a string to match the string id extras passed between these screens.
        adapter.examId = String.valueOf(exam.getPqexam_id());

        Intent i = new Intent(adapter.context, BelsaTra_3.class);
        i.putExtra("pqexam_id", adapter.examId);
        i.putExtra("pqexam", exam.getPqexam());
        adapter.context.startActivity(i);
    }
}
