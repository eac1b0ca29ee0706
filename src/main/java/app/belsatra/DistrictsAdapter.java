/*
 * Reuses DistrictAdapter's row display and adds a subject id, which the tap handler sends on with
 * the district, year and exam ids.
 */
package app.belsatra;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.alsavia.dayavision.Model.Pq_Districts_Result;

import java.util.ArrayList;

/**
 * Lists the districts for one exam year within a subject. Each row shows the district name and its
 * icon, and a tap opens the subject's questions of that district.
 */
public class DistrictsAdapter extends DistrictAdapter {
    /**
     * Read by DistrictsClickListener when a row is tapped, not when it is bound.
     */
    public String subId;

    /**
     * yearId and examId are kept by the parent, where the click listener reads them.
     */
    public DistrictsAdapter(ArrayList<Pq_Districts_Result> districts, Context context, String yearId, String examId, String subId) {
        super(districts, context, yearId, examId);
        this.subId = subId;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Runs first, so the listener set below is the one left on the row.
        super.onBindViewHolder(holder, position);
        // The row is shown as in DistrictAdapter; a tap opens the subject's next screen instead.
        holder.itemView.setOnClickListener(new DistrictsClickListener(this, districts.get(position)));
    }
}
