/*
 * On a dialog click, asks the exam screen to stop TimerService and then finishes that screen.
 */
package app.exam.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;

import com.alsavia.dayavision.Home.TodayExam.TimerService;
import com.alsavia.dayavision.Home.TodayExam.TodayExam_4;

public class StopTimerAndFinishListener implements DialogInterface.OnClickListener {

    public final TodayExam_4 exam;

    public StopTimerAndFinishListener(TodayExam_4 exam) {
        this.exam = exam;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        // Any exception from stopping the service is only logged, so the screen is finished either
        // way.
        try {

            exam.stopService(new Intent(exam, TimerService.class));
        } catch (Exception e) {
            Log.e("exception", e.toString());
        }

        exam.finish();
    }
}
