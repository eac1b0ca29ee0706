/*
 * Starts learning mode from DALMERIX_4, taking the subject, class and status from the activity at
 * the moment of the tap.
 */
package app.dalmerix;

import android.content.Intent;
import android.view.View;

import com.alsavia.dayavision.Home.DALMERIX.DALMERIX_4;
import com.alsavia.dayavision.Home.LearningMode.LearningMode;

public class LearningClickListener implements View.OnClickListener {
    /**
     * The activity's subId, cls and status are read inside onClick, so the extras hold their
     * values at tap time, not at the time this listener was made.
     */
    public final DALMERIX_4 activity;

    public LearningClickListener(DALMERIX_4 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Opens learning mode for the notes shown. This screen always sends type 4.
        Intent intent = new Intent(activity, LearningMode.class);
        intent.putExtra("sub_id", activity.subId);
        intent.putExtra("cls", activity.cls);
        // The same status as the list, so the mode gets the same notes.
        intent.putExtra("status", activity.status);
        intent.putExtra("type", 4);
        activity.startActivity(intent);
    }
}
