/*
 * Per-question countdown for practice mode. It shows the whole seconds left, drives a percent
 * progress bar, and reports each tick and the final expiry to PracticeMode.
 */
package app.practice.mode;

import android.os.Build;
import android.os.CountDownTimer;

import com.alsavia.dayavision.Home.PracticeMode.PracticeMode;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class QuestionCountdownTimer extends CountDownTimer {

    public final PracticeMode mode;

    public QuestionCountdownTimer(PracticeMode mode, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mode = mode;
    }

    @Override
    public void onFinish() {
        // On expiry the seconds text is cleared before onTimeUp runs.
        PracticeMode.getTimerText(mode).setText("");
        PracticeMode.onTimeUp(mode);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // toSeconds truncates, so 2999 ms left shows 2.
        PracticeMode.getTimerText(mode).setText(String.format(Locale.getDefault(), "%d",
                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)));

        PracticeMode.onTimerTick(mode);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Percent left is seconds left * 100 / time limit, using integer division. For
            // example, 15000 ms left of a 30 s limit gives 15*100/30 = 50, and 7 s left gives
            // 700/30 = 23. The animated overload is used only from API 24.
            PracticeMode.getTimerProgress(mode).setProgress((int) TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) * 100 / PracticeMode.getTimeLimitSeconds(mode), true);
        } else {
            PracticeMode.getTimerProgress(mode).setProgress((int) TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) * 100 / PracticeMode.getTimeLimitSeconds(mode));
        }
    }
}
