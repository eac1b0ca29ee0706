/*
 * Dialog button listener that hands every click, whichever button it came from, to
 * TodayExam_4.handleDialogClick with the exam screen it holds.
 */
package app.exam.ui;

import android.content.DialogInterface;

import com.alsavia.dayavision.Home.TodayExam.TodayExam_4;

public class CancelExamListener implements DialogInterface.OnClickListener {

    public final TodayExam_4 exam;

    public CancelExamListener(TodayExam_4 exam) {
        this.exam = exam;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        TodayExam_4.handleDialogClick(exam);
    }
}
