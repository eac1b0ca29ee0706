/*
 * Each Timer tick only posts runnable, so view work never runs on the Timer thread and a busy UI
 * never blocks the Timer. handler must belong to the UI thread's looper for the pager change to be
 * allowed.
 */
package app.ui.screens.home;

import android.os.Handler;

import com.alsavia.dayavision.Home.Home;

import java.util.TimerTask;

/**
 * Runs on the Timer's thread and posts the slide to the main thread through handler.
 */
public class SlideTimerTask extends TimerTask {
    public final Handler handler;
    public final Runnable runnable;

    public SlideTimerTask(Home home, Handler handler, Runnable runnable) {
        this.handler = handler;
        this.runnable = runnable;
    }

    @Override
    public void run() {
        handler.post(runnable);
    }
}
