/*
 * Deferred check that treats the current question as timed out if it is still unanswered when the
 * check runs; otherwise it does nothing.
 */
package app.practice.mode;

import com.alsavia.dayavision.Home.PracticeMode.PracticeMode;

public class IdleCheckTask implements Runnable {

    public final PracticeMode mode;

    public IdleCheckTask(PracticeMode mode) {
        this.mode = mode;
    }

    @Override
    public void run() {
        if (!PracticeMode.isAnswered(mode)) {
            PracticeMode.onTimeUp(mode);
        }
    }
}
