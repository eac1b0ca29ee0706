/*
 * Opens PracticeMode for the district, exam and year the BelsaTra_5 activity holds, with type 3;
 * these are the same extras LearningModeClickListener sends to LearningMode.
 */
package app.belsatra;

import android.content.Intent;
import android.view.View;

import com.alsavia.dayavision.Home.PracticeMode.PracticeMode;
import com.alsavia.dayavision.Home.BelsaTra.BelsaTra_5;

public class PracticeModeClickListener implements View.OnClickListener {
    public final BelsaTra_5 activity;

    public PracticeModeClickListener(BelsaTra_5 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The fields are read from the activity at tap time, so the intent carries the ids the
        // screen holds when the button is tapped.
        Intent intent = new Intent(activity, PracticeMode.class);
        intent.putExtra("pqdist_id", activity.distId);
        intent.putExtra("pqexam_id", activity.examId);
        intent.putExtra("pqyear_id", activity.yearId);
        intent.putExtra("type", 3);
        activity.startActivity(intent);
    }
}
