/*
 * On a tap on a year row, stores the year's id on the adapter and opens Pq_Sub_4. It passes the
 * year, the adapter's exam id and name, and the subject id.
 */
package app.belsatra;

import android.content.Intent;
import android.view.View;

import com.alsavia.dayavision.Home.BelsaTra.Pq_Sub_4;
import com.alsavia.dayavision.Model.Pq_Year_Result;

public class YearsClickListener implements View.OnClickListener {
    public final YearsAdapter yearsAdapter;
    public final Pq_Year_Result year;

    public YearsClickListener(YearsAdapter yearsAdapter, Pq_Year_Result year) {
        this.yearsAdapter = yearsAdapter;
        this.year = year;
    }

    @Override
    public void onClick(View view) {
        // Kept on the adapter as a String, so the adapter holds the last tapped year.
        yearsAdapter.yearId = String.valueOf(year.getPqyear_id());

        Intent i = new Intent(yearsAdapter.context, Pq_Sub_4.class);
        i.putExtra("pqyear_id", yearsAdapter.yearId);
        i.putExtra("pqexam_id", yearsAdapter.examId);
        // The year value itself is also sent as a String, alongside its id.
        i.putExtra("pqyear", String.valueOf(year.getPqyear()));
        i.putExtra("pqexam", yearsAdapter.examName);
        i.putExtra("sub_id", yearsAdapter.subId);
        yearsAdapter.context.startActivity(i);
    }
}
