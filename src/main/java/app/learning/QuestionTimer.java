/*
 * Countdown for one question. Each tick writes the whole seconds left into the mode's timer text
 * and sets the progress bar to the share of getTimerSeconds still remaining, on a 0 to 100 scale.
 * On finish it clears the text and calls LearningMode.onTimeUp.
 */
package app.learning;

import android.os.Build;
import android.os.CountDownTimer;

import com.alsavia.dayavision.Home.LearningMode.LearningMode;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class QuestionTimer extends CountDownTimer {
    public final LearningMode mode;

    public QuestionTimer(LearningMode mode, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mode = mode;
    }

    @Override
    public void onFinish() {
        LearningMode.getTimerText(mode).setText("");
        LearningMode.onTimeUp(mode);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // toSeconds truncates, so 7,999 ms left shows as 7.
        LearningMode.getTimerText(mode).setText(String.format(Locale.getDefault(), "%d", TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)));

        // The animated setProgress overload exists from API 24 on
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Example: 7,400 ms left gives 7 seconds, and with a 10-second timer the bar is set to
            // 7*100/10 = 70. The multiply by 100 comes before the integer division so the
            // percentage is not cut to 0.
            LearningMode.getTimerProgress(mode).setProgress((int) TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) * 100 / LearningMode.getTimerSeconds(mode), true);
        } else {
            LearningMode.getTimerProgress(mode).setProgress((int) TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) * 100 / LearningMode.getTimerSeconds(mode));
        }
    }
}
