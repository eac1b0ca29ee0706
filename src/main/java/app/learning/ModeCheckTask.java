/*
 * Runnable that, when run, asks LearningMode whether the held mode's current question was answered
 * and, if it was not, starts its time-up handling.
 */
package app.learning;

import com.alsavia.dayavision.Home.LearningMode.LearningMode;

public class ModeCheckTask implements Runnable {
    public final LearningMode mode;

    public ModeCheckTask(LearningMode mode) {
        this.mode = mode;
    }

    @Override
    public void run() {
        boolean answered = LearningMode.isQuestionAnswered(mode);

        if (!answered) {
            LearningMode.onTimeUp(mode);
        }
    }
}
