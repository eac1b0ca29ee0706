/*
 * On a tap on an exam row, stores the exam's id on the adapter and opens Pq_Sub_3 with that id,
 * the exam's name and the adapter's subject id.
 */
package app.belsatra;

import android.content.Intent;
import android.view.View;

import com.alsavia.dayavision.Home.BelsaTra.Pq_Sub_3;
import com.alsavia.dayavision.Model.Pq_Exam_Result;

public class ExamsClickListener implements View.OnClickListener {
    public final ExamsAdapter adapter;
    public final Pq_Exam_Result exam;

    public ExamsClickListener(ExamsAdapter adapter, Pq_Exam_Result exam) {
        this.adapter = adapter;
        this.exam = exam;
    }

    @Override
    public void onClick(View v) {
        // Converted to a String before it is kept on the adapter and sent as an extra.
        adapter.examId = String.valueOf(exam.getPqexam_id());

        Intent i = new Intent(adapter.context, Pq_Sub_3.class);
        i.putExtra("pqexam_id", adapter.examId);
        i.putExtra("pqexam", exam.getPqexam());
        i.putExtra("sub_id", adapter.subId);
        adapter.context.startActivity(i);
    }
}
