/*
 * Extends YearAdapter only to carry a subject id and to replace the row's tap handler with
 * YearsClickListener, which passes that id on.
 */
package app.belsatra;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.alsavia.dayavision.Model.Pq_Year_Result;

import java.util.ArrayList;

/**
 * Lists the years of one exam within a subject. Each row shows the year and its icon, and a tap
 * opens the district list with the year, the exam and the subject.
 */
public class YearsAdapter extends YearAdapter {
    /**
     * Read when a row is tapped, not when it is bound.
     */
    public String subId;

    public YearsAdapter(ArrayList<Pq_Year_Result> years, Context context, String examId, String examName, String subId) {
        super(years, context, examId, examName);
        this.subId = subId;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Called first, so the listener set next is the one left on the row.
        super.onBindViewHolder(holder, position);
        // The row is shown as in YearAdapter; a tap opens the subject's next screen instead.
        holder.itemView.setOnClickListener(new YearsClickListener(this, years.get(position)));
    }
}
