/*
 * Grades a tap on one of the four option views in practice mode. Before anything else it disables
 * all options, stops the question timer and clears the awaiting-answer flag, so the question stops
 * taking input before it is graded. It then records the tapped option's text, colors that view by
 * whether the option is correct and reveals the correct option. It finishes by calling
 * onOptionAnswered.
 */
package app.practice.mode;

import android.view.View;

import com.alsavia.dayavision.Home.PracticeMode.PracticeMode;
import com.alsavia.dayavision.R;

public class OptionClickListener implements View.OnClickListener {

    public final PracticeMode mode;

    public OptionClickListener(PracticeMode mode) {
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        PracticeMode.setOptionsEnabled(mode, false);
        PracticeMode.stopTimer(mode);
        PracticeMode.setAwaitingAnswer(mode, false);

        // The tapped option's background uses the first drawable when the pick is correct and the
        // second when it is wrong.
        int bgOk = R.drawable.rounded_big_corner_green_bg;
        int bgFail = R.drawable.rounded_corner_red_bg;

        // The four cases differ only in which option text and view they use. An unmatched id skips
        // grading but still reaches onOptionAnswered.
        switch (view.getId()) {
            case R.id.option1:
                PracticeMode.setSelectedOption(mode, PracticeMode.getCurrentQuestion(mode).getPqOptions().getOption1());
                PracticeMode.getOption1View(mode).setBackgroundResource(PracticeMode.isCorrectOption(mode, PracticeMode.getCurrentQuestion(mode).getPqOptions().getOption1()) ? bgOk : bgFail);
                // The tapped view's text turns white whether the pick was right or wrong.
                PracticeMode.getOption1View(mode).setTextColor(mode.getResources().getColor(R.color.white));
                PracticeMode.revealCorrectOption(mode);
                break;

            case R.id.option2:
                PracticeMode.setSelectedOption(mode, PracticeMode.getCurrentQuestion(mode).getPqOptions().getOption2());
                PracticeMode.getOption2View(mode).setBackgroundResource(PracticeMode.isCorrectOption(mode, PracticeMode.getCurrentQuestion(mode).getPqOptions().getOption2()) ? bgOk : bgFail);
                PracticeMode.getOption2View(mode).setTextColor(mode.getResources().getColor(R.color.white));
                PracticeMode.revealCorrectOption(mode);
                break;

            case R.id.option3:
                PracticeMode.setSelectedOption(mode, PracticeMode.getCurrentQuestion(mode).getPqOptions().getOption3());
                PracticeMode.getOption3View(mode).setBackgroundResource(PracticeMode.isCorrectOption(mode, PracticeMode.getCurrentQuestion(mode).getPqOptions().getOption3()) ? bgOk : bgFail);
                PracticeMode.getOption3View(mode).setTextColor(mode.getResources().getColor(R.color.white));
                PracticeMode.revealCorrectOption(mode);
                break;

            case R.id.option4:
                PracticeMode.setSelectedOption(mode, PracticeMode.getCurrentQuestion(mode).getPqOptions().getOption4());
                PracticeMode.getOption4View(mode).setBackgroundResource(PracticeMode.isCorrectOption(mode, PracticeMode.getCurrentQuestion(mode).getPqOptions().getOption4()) ? bgOk : bgFail);
                PracticeMode.getOption4View(mode).setTextColor(mode.getResources().getColor(R.color.white));
                PracticeMode.revealCorrectOption(mode);
                break;
        }
        // Runs once per tap, after grading, for every view id.
        PracticeMode.onOptionAnswered(mode);
    }
}
