/*
 * Dialog button handler that hands its activity to Practice_2.handleDialogChoice. The dialog and
 * button index are unused, so it behaves exactly like the cancel listener.
 */
package app.answers;

import android.content.DialogInterface;

import com.alsavia.dayavision.Home.Practice.Practice_2;

public class PracticeDialogOkListener implements DialogInterface.OnClickListener {

    public final Practice_2 practice;

    public PracticeDialogOkListener(Practice_2 practice) {
        this.practice = practice;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Practice_2.handleDialogChoice(practice);
    }
}
