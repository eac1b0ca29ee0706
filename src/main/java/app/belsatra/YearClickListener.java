/*
 * Opens BelsaTra_4 for the tapped year, carrying the year and exam ids and their display names as
 * string extras. The year id is first stored on the adapter.
 */
package app.belsatra;

import android.content.Intent;
import android.view.View;

import com.alsavia.dayavision.Home.BelsaTra.BelsaTra_4;
import com.alsavia.dayavision.Model.Pq_Year_Result;

public class YearClickListener implements View.OnClickListener {
    public final YearAdapter yearAdapter;
    public final Pq_Year_Result year;

    public YearClickListener(YearAdapter yearAdapter, Pq_Year_Result year) {
        this.yearAdapter = yearAdapter;
        this.year = year;
    }

    @Override
    public void onClick(View view) {
        yearAdapter.yearId = String.valueOf(year.getPqyear_id());

        Intent i = new Intent(yearAdapter.context, BelsaTra_4.class);
        i.putExtra("pqyear_id", yearAdapter.yearId);
        i.putExtra("pqexam_id", yearAdapter.examId);
        // Both the year id and the year value are sent, each converted to text.
        i.putExtra("pqyear", String.valueOf(year.getPqyear()));
        i.putExtra("pqexam", yearAdapter.examName);
        yearAdapter.context.startActivity(i);
    }
}
