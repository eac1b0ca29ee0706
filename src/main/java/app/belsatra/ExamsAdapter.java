/*
 * Keeps ExamAdapter's row display and adds the subject id that ExamsClickListener forwards.
 */
package app.belsatra;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.alsavia.dayavision.Model.Pq_Exam_Result;

import java.util.ArrayList;

/**
 * Lists the exams of one subject. Each row shows the exam name and icon, and a tap opens the year
 * list for that exam within the subject.
 */
public class ExamsAdapter extends ExamAdapter {
    /**
     * Read by ExamsClickListener at tap time, so a later change here affects later taps.
     */
    public String subId;

    public ExamsAdapter(ArrayList<Pq_Exam_Result> exams, Context context, String subId) {
        super(exams, 0, context);
        this.subId = subId;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Called first, so the listener set below replaces any listener the parent put on the row.
        super.onBindViewHolder(holder, position);
        // The row is shown as in ExamAdapter; a tap opens the subject's next screen instead.
        holder.itemView.setOnClickListener(new ExamsClickListener(this, exams.get(position)));
    }
}
