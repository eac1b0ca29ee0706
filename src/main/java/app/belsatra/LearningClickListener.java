/*
 * Opens learning mode from Pq_Sub_5. The exam, year, district and subject ids are read from the
 * activity's fields when the button is tapped, not when the listener is made.
 */
package app.belsatra;

import android.content.Intent;
import android.view.View;

import com.alsavia.dayavision.Home.LearningMode.LearningMode;
import com.alsavia.dayavision.Home.BelsaTra.Pq_Sub_5;

public class LearningClickListener implements View.OnClickListener {
    /**
     * Both the source of the ids and the context used to start the next screen.
     */
    public final Pq_Sub_5 activity;

    public LearningClickListener(Pq_Sub_5 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Opens learning mode for the current exam, year, district and subject, with type 3 as
        // BelsaTra_5 sends.
        Intent intent = new Intent(activity, LearningMode.class);
        intent.putExtra("pqdist_id", activity.distId);
        intent.putExtra("pqexam_id", activity.examId);
        intent.putExtra("pqyear_id", activity.yearId);
        intent.putExtra("sub_id", activity.subId);
        intent.putExtra("type", 3);
        // Started from the activity's own context, so the new screen joins the activity's task.
        activity.startActivity(intent);
    }
}
