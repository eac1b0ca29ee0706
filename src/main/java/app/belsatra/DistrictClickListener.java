/*
 * Opens BelsaTra_5 for a tapped district, passing the district, year and exam ids as string extras
 * along with mode 1. The district id is first stored on the adapter, so the adapter's districtId
 * always holds the last tapped row.
 */
package app.belsatra;

import android.content.Intent;
import android.view.View;

import com.alsavia.dayavision.Home.BelsaTra.BelsaTra_5;
import com.alsavia.dayavision.Model.Pq_Districts_Result;

public class DistrictClickListener implements View.OnClickListener {
    public final DistrictAdapter districtAdapter;
    public final Pq_Districts_Result district;

    public DistrictClickListener(DistrictAdapter districtAdapter, Pq_Districts_Result district) {
        this.districtAdapter = districtAdapter;
        this.district = district;
    }

    @Override
    public void onClick(View view) {
        // String.valueOf turns the id into text, so all three id extras travel as strings.
        districtAdapter.districtId = String.valueOf(district.getPqdist_id());

        Intent i = new Intent(districtAdapter.context, BelsaTra_5.class);
        i.putExtra("pqdist_id", districtAdapter.districtId);
        i.putExtra("pqyear_id", districtAdapter.yearId);
        i.putExtra("pqexam_id", districtAdapter.examId);
        i.putExtra("mode", 1);
        districtAdapter.context.startActivity(i);
    }
}
