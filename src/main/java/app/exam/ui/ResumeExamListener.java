/*
 * Dialog button listener that forwards every click, whatever the button, to
 * TodayExam_4.handleDialogClick for the exam screen given at construction.
 */
package app.exam.ui;

import android.content.DialogInterface;

import com.alsavia.dayavision.Home.TodayExam.TodayExam_4;

public class ResumeExamListener implements DialogInterface.OnClickListener {

    public final TodayExam_4 exam;

    public ResumeExamListener(TodayExam_4 exam) {
        this.exam = exam;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        TodayExam_4.handleDialogClick(exam);
    }
}
