/*
 * Relays timer broadcasts into the practice screen by passing each received intent, with the
 * Practice_2 given at construction, to Practice_2's static handler.
 */
package app.answers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alsavia.dayavision.Home.Practice.Practice_2;

/**
 * Forwards each timer broadcast to Practice_2's static handler, as ExamTimerReceiver does for the
 * exam.
 */
public class PracticeTimerReceiver extends BroadcastReceiver {

    /**
     * Passed along with every intent and fixed for the receiver's lifetime.
     */
    public final Practice_2 practice;

    public PracticeTimerReceiver(Practice_2 practice) {
        this.practice = practice;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Practice_2.handleBroadcast(practice, intent);
    }
}
