/*
 * Starts practice mode from Pq_Sub_5 with the activity's exam, year, district and subject ids,
 * read at the moment the button is tapped.
 */
package app.belsatra;

import android.content.Intent;
import android.view.View;

import com.alsavia.dayavision.Home.PracticeMode.PracticeMode;
import com.alsavia.dayavision.Home.BelsaTra.Pq_Sub_5;

public class PracticeClickListener implements View.OnClickListener {
    /**
     * Supplies both the ids and the context, and is held for as long as the listener stays
     * attached.
     */
    public final Pq_Sub_5 activity;

    public PracticeClickListener(Pq_Sub_5 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Opens practice mode for the current exam, year, district and subject, with type 3 as
        // BelsaTra_5 sends.
        Intent intent = new Intent(activity, PracticeMode.class);
        intent.putExtra("pqdist_id", activity.distId);
        intent.putExtra("pqexam_id", activity.examId);
        intent.putExtra("pqyear_id", activity.yearId);
        intent.putExtra("sub_id", activity.subId);
        intent.putExtra("type", 3);
        // Launched from the activity's own context, so the new screen joins the activity's task.
        activity.startActivity(intent);
    }
}
