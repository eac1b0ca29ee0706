/*
 * Dialog button handler that stops TimerService and then closes the Practice_2 activity. Any
 * exception from stopping the service is logged and ignored, so finish() still runs.
 */
package app.answers;

import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;

import com.alsavia.dayavision.Home.Practice.Practice_2;
import com.alsavia.dayavision.Home.TodayExam.TimerService;

public class StopTimerExitListener implements DialogInterface.OnClickListener {

    public final Practice_2 practice;

    public StopTimerExitListener(Practice_2 practice) {
        this.practice = practice;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            practice.stopService(new Intent(practice, TimerService.class));
        } catch (Exception e) {
            Log.e("exception", e.toString());
        }
        practice.finish();
    }
}
