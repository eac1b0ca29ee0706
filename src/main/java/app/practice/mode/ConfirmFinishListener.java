/*
 * Dialog button handler that stops the practice mode's timer first and only then finishes the
 * activity.
 */
package app.practice.mode;

import android.content.DialogInterface;

import com.alsavia.dayavision.Home.PracticeMode.PracticeMode;

public class ConfirmFinishListener implements DialogInterface.OnClickListener {

    public final PracticeMode mode;

    public ConfirmFinishListener(PracticeMode mode) {
        this.mode = mode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        PracticeMode.stopTimer(mode);
        mode.finish();
    }
}
