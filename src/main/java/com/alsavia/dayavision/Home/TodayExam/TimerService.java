/*
 * A started, unbound service that runs one CountDownTimer at a time and broadcasts the time left
 * inside the app. Each start command replaces any running countdown with a new one built from its
 * "time" extra. onTick and onFinish send COUNTDOWN broadcasts limited to the app's own package.
 * onDestroy cancels the countdown, so stopping the service ends the broadcasts.
 */
package com.alsavia.dayavision.Home.TodayExam;

import android.app.Service;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.IBinder;

/**
 * Counts down the time given in the "time" extra (milliseconds) and broadcasts the time left
 * every second under COUNTDOWN; the last broadcast carries "finished". Stopping the service stops
 * the countdown.
 */
public class TimerService extends Service {

    public static final String COUNTDOWN = "com.alsavia.dayavision.countdown";

    public CountDownTimer countDownTimer;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // Defaults to 0 when the extra is missing. A countdown of 0 ms finishes at once and sends
        // only the finished broadcast.
        long time = intent.getLongExtra("time", 0);

        // Without this cancel, a second start would leave two timers broadcasting into the same
        // COUNTDOWN action.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // setPackage keeps the broadcast inside this app. With time 60000, the first tick
                // carries about 60000 ms, and the following ticks come about a second apart.
                sendBroadcast(new Intent(COUNTDOWN).setPackage(getPackageName()).putExtra("countdown", millisUntilFinished));
            }

            @Override
            public void onFinish() {
                // The 0L stores the extra as a long; getLongExtra would ignore an int-typed extra
                // and return its default.
                sendBroadcast(new Intent(COUNTDOWN).setPackage(getPackageName()).putExtra("countdown", 0L).putExtra("finished", true));
            }
        };
        countDownTimer.start();

        // After the process is killed the service is not restarted, so onStartCommand never
        // receives a null intent from a restart.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is only started and stopped.
        return null;
    }
}
