/*
 * Handles a tap on a district row. It records the district's id on the adapter, then starts
 * Pq_Sub_5 with that district, the adapter's year, exam and subject ids, and a mode of 1.
 */
package app.belsatra;

import android.content.Intent;
import android.view.View;

import com.alsavia.dayavision.Home.BelsaTra.Pq_Sub_5;
import com.alsavia.dayavision.Model.Pq_Districts_Result;

public class DistrictsClickListener implements View.OnClickListener {
    public final DistrictsAdapter districtsAdapter;
    public final Pq_Districts_Result district;

    public DistrictsClickListener(DistrictsAdapter districtsAdapter, Pq_Districts_Result district) {
        this.districtsAdapter = districtsAdapter;
        this.district = district;
    }

    @Override
    public void onClick(View view) {
        // Kept on the adapter as a String, so the adapter still holds the last tapped district
        // after the click.
        districtsAdapter.districtId = String.valueOf(district.getPqdist_id());

        Intent i = new Intent(districtsAdapter.context, Pq_Sub_5.class);
        i.putExtra("pqdist_id", districtsAdapter.districtId);
        i.putExtra("pqyear_id", districtsAdapter.yearId);
        i.putExtra("pqexam_id", districtsAdapter.examId);
        i.putExtra("sub_id", districtsAdapter.subId);
        // The mode goes as an int extra, while the ids above are Strings.
        i.putExtra("mode", 1);
        districtsAdapter.context.startActivity(i);
    }
}
