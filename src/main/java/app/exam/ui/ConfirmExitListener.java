/*
 * Dialog button listener that ignores the dialog and the button index, and passes its held exam
 * screen to TodayExam_4.handleDialogClick.
 */
package app.exam.ui;

import android.content.DialogInterface;

import com.alsavia.dayavision.Home.TodayExam.TodayExam_4;

public class ConfirmExitListener implements DialogInterface.OnClickListener {

    public final TodayExam_4 exam;
    public ConfirmExitListener(TodayExam_4 exam) {
        this.exam = exam;

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        TodayExam_4.handleDialogClick(exam);
    }
}
