/*
 * Dialog button handler that ignores the button index and passes its practice mode to
 * PracticeMode.onDialogConfirmed.
 */
package app.practice.mode;

import android.content.DialogInterface;

import com.alsavia.dayavision.Home.PracticeMode.PracticeMode;

public class PracticeConfirmListener implements DialogInterface.OnClickListener {

    public final PracticeMode mode;

    public PracticeConfirmListener(PracticeMode mode) {
        this.mode = mode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        PracticeMode.onDialogConfirmed(mode);
    }
}
