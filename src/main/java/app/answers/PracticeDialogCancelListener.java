/*
 * Dialog button handler that ignores which dialog and button fired it. It passes its activity to
 * Practice_2.handleDialogChoice, the same call the OK listener makes.
 */
package app.answers;

import android.content.DialogInterface;

import com.alsavia.dayavision.Home.Practice.Practice_2;

public class PracticeDialogCancelListener implements DialogInterface.OnClickListener {

    public final Practice_2 practice;

    public PracticeDialogCancelListener(Practice_2 practice) {
        this.practice = practice;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Practice_2.handleDialogChoice(practice);
    }
}
