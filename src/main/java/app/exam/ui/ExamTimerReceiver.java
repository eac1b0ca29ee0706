/*
 * Broadcast receiver bound to one TodayExam_4 screen; every intent it receives, whatever its
 * action, goes with that screen to TodayExam_4.handleBroadcast.
 */
package app.exam.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alsavia.dayavision.Home.TodayExam.TodayExam_4;

public class ExamTimerReceiver  extends BroadcastReceiver {

    public final TodayExam_4 exam;

    public ExamTimerReceiver(TodayExam_4 exam) {
        this.exam = exam;
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        TodayExam_4.handleBroadcast(exam, intent);

    }
}
