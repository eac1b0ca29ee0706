/*
 * Click handler shared by the four answer options of a learning mode screen. It first turns the
 * options off and halts the question timer. It then looks up the tapped view's id and colours that
 * option green or red, depending on whether its text is the correct answer. Last, it hands control
 * back through LearningMode.onOptionAnswered. Every step reads and writes the same mode object, so
 * a listener built for one screen acts only on that screen.
 */
package app.learning;

import android.view.View;

import com.alsavia.dayavision.Home.LearningMode.LearningMode;
import com.alsavia.dayavision.R;

public class OptionClickListener implements View.OnClickListener {
    public final LearningMode mode;

    public OptionClickListener(LearningMode mode) {
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        // Options are turned off and the timer is stopped before the answer is shown, so the
        // marking below happens with the countdown already halted.
        LearningMode.setOptionsEnabled(mode, false);
        LearningMode.stopTimer(mode);
        LearningMode.setTimerRunning(mode, false);

        // Each case reads the tapped option's text from the current question's options and passes
        // it to isCorrectOption to pick the background. An id other than the four options matches
        // no case, leaving the options off and the timer stopped with nothing marked.
        switch (v.getId()) {
            case R.id.option1: {
                LearningMode.getOption1View(mode).setBackgroundResource(LearningMode.isCorrectOption(mode, LearningMode.getCurrentQuestion(mode).getPqOptions().getOption1()) ? R.drawable.rounded_big_corner_green_bg : R.drawable.rounded_corner_red_bg);
                // White text is set whichever colour was chosen, so it reads on both the green and
                // the red background.
                LearningMode.getOption1View(mode).setTextColor(mode.getResources().getColor(R.color.white));
                LearningMode.onOptionAnswered(mode);
                break;
            }
            case R.id.option2: {
                LearningMode.getOption2View(mode).setBackgroundResource(LearningMode.isCorrectOption(mode, LearningMode.getCurrentQuestion(mode).getPqOptions().getOption2()) ? R.drawable.rounded_big_corner_green_bg : R.drawable.rounded_corner_red_bg);
                LearningMode.getOption2View(mode).setTextColor(mode.getResources().getColor(R.color.white));
                LearningMode.onOptionAnswered(mode);
                break;
            }
            case R.id.option3: {
                LearningMode.getOption3View(mode).setBackgroundResource(LearningMode.isCorrectOption(mode, LearningMode.getCurrentQuestion(mode).getPqOptions().getOption3()) ? R.drawable.rounded_big_corner_green_bg : R.drawable.rounded_corner_red_bg);
                LearningMode.getOption3View(mode).setTextColor(mode.getResources().getColor(R.color.white));
                LearningMode.onOptionAnswered(mode);
                break;
            }
            case R.id.option4: {
                LearningMode.getOption4View(mode).setBackgroundResource(LearningMode.isCorrectOption(mode, LearningMode.getCurrentQuestion(mode).getPqOptions().getOption4()) ? R.drawable.rounded_big_corner_green_bg : R.drawable.rounded_corner_red_bg);
                LearningMode.getOption4View(mode).setTextColor(mode.getResources().getColor(R.color.white));
                LearningMode.onOptionAnswered(mode);
                break;
            }
        }
    }
}
