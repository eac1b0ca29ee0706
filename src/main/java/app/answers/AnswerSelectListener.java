/*
 * Handles a pick in one question row's radio group. It records the question and the chosen option
 * text on the shared adapter, marks the row's buttons, and stores the pick, its correctness and
 * the elapsed time in the row's model. It also updates the adapter's running counts. The adapter
 * builds a new listener on every bind, tied to that row's result, holder and model, so a recycled
 * holder reports into the model of the row it now shows. All four cases run the same steps and
 * differ only in which option text and button they use.
 */
package app.answers;

import android.graphics.Color;
import android.util.Log;
import android.widget.RadioGroup;

import com.alsavia.dayavision.Model.PracticeResult;
import com.alsavia.dayavision.Model.ResultData_Model;
import com.alsavia.dayavision.R;


/**
 * One instance per bind. Its four fields are set at construction and never reassigned.
 */
public class AnswerSelectListener implements RadioGroup.OnCheckedChangeListener {

    /**
     * The shared adapter whose public counters and current-question fields this listener writes.
     */
    public final PracticeResultAdapter adapter;
    public final PracticeResult result;
    public final PracticeResultAdapter.ResultViewHolder holder;
    /**
     * The row's model, which the adapter keeps by position. It receives the pick, its status and
     * the time taken.
     */
    public final ResultData_Model model;

    public AnswerSelectListener(PracticeResultAdapter adapter, PracticeResult result,
                                PracticeResultAdapter.ResultViewHolder holder, ResultData_Model model) {
        this.adapter = adapter;
        this.result = result;
        this.holder = holder;
        this.model = model;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {

        // Only the four option ids are handled. Any other id skips straight to the resets after
        // the switch.
        switch (checkedId) {
            case R.id.option1:
                // Copies this row's id, chosen option text and top parent onto the adapter,
                // overwriting whatever the last bind or answer left there.
                adapter.questionId = result.getId();
                adapter.selectedOption = result.getOptions().getOption1();
                adapter.topParent = result.getTop_parent();

                // The picked button's text gets one color and the other three get another, so the
                // pick stands out.
                holder.option1Button.setTextColor(Color.parseColor("#00605c"));
                holder.option3Button.setTextColor(Color.parseColor("#e4e4e4"));
                holder.option2Button.setTextColor(Color.parseColor("#e4e4e4"));
                holder.option4Button.setTextColor(Color.parseColor("#e4e4e4"));

                // The other three buttons stop taking clicks, which keeps a tap on another option
                // from changing this answer.
                holder.option2Button.setClickable(false);
                holder.option3Button.setClickable(false);
                holder.option4Button.setClickable(false);

                // The chosen text is stored before grading, so the model holds the pick whether it
                // is right or wrong.
                model.setSelected(adapter.selectedOption);
                Log.e("TAG", "onBindViewHolder: ques: " + " type: " + result.getQ_type() + "  quest: " + result.getQuestion() + "  id: " + result.getId());
                // Grading is an exact string match of the option text against the answer. A
                // correct pick adds one to both correctAnswers and attemptedCount, while a wrong
                // one adds only to attemptedCount. Status 1 marks correct and 0 marks wrong; a
                // freshly bound row starts at 2.
                if (adapter.selectedOption.equals(result.getAnswer())) {
                    adapter.correctAnswers++;
                    adapter.attemptedCount++;
                    adapter.lastStatus = 1;
                    model.setQ_status(adapter.lastStatus);
                    // Time taken is the tick count since the last answer, or since the practice
                    // began. For example, a pick 7 ticks after the previous answer stores 7.
                    model.setTime_taken(adapter.elapsedTicks);
                } else {
                    adapter.attemptedCount++;
                    adapter.lastStatus = 0;
                    model.setQ_status(adapter.lastStatus);
                    model.setTime_taken(adapter.elapsedTicks);
                }
                // Restarting the count here makes the next answer's time start from this moment.
                adapter.elapsedTicks = 0;
                break;

            // Same steps as the first case, using option 2's text and button.
            case R.id.option2:
                adapter.selectedOption = result.getOptions().getOption2();
                adapter.questionId = result.getId();
                adapter.topParent = result.getTop_parent();

                holder.option2Button.setTextColor(Color.parseColor("#00605c"));
                holder.option3Button.setTextColor(Color.parseColor("#e4e4e4"));
                holder.option4Button.setTextColor(Color.parseColor("#e4e4e4"));
                holder.option1Button.setTextColor(Color.parseColor("#e4e4e4"));

                holder.option1Button.setClickable(false);
                holder.option3Button.setClickable(false);
                holder.option4Button.setClickable(false);

                model.setSelected(adapter.selectedOption);

                if (adapter.selectedOption.equals(result.getAnswer())) {
                    adapter.correctAnswers++;
                    adapter.attemptedCount++;
                    adapter.lastStatus = 1;
                    model.setQ_status(adapter.lastStatus);
                    model.setTime_taken(adapter.elapsedTicks);
                } else {
                    adapter.attemptedCount++;
                    adapter.lastStatus = 0;
                    model.setQ_status(adapter.lastStatus);
                    model.setTime_taken(adapter.elapsedTicks);
                }
                adapter.elapsedTicks = 0;
                break;

            // Same steps as the first case, using option 3's text and button.
            case R.id.option3:
                adapter.questionId = result.getId();
                adapter.selectedOption = result.getOptions().getOption3();
                adapter.topParent = result.getTop_parent();

                holder.option3Button.setTextColor(Color.parseColor("#00605c"));
                holder.option4Button.setTextColor(Color.parseColor("#e4e4e4"));
                holder.option2Button.setTextColor(Color.parseColor("#e4e4e4"));
                holder.option1Button.setTextColor(Color.parseColor("#e4e4e4"));

                holder.option2Button.setClickable(false);
                holder.option1Button.setClickable(false);
                holder.option4Button.setClickable(false);

                model.setSelected(adapter.selectedOption);

                if (adapter.selectedOption.equals(result.getAnswer())) {
                    adapter.correctAnswers++;
                    adapter.attemptedCount++;
                    adapter.lastStatus = 1;
                    model.setQ_status(adapter.lastStatus);
                    model.setTime_taken(adapter.elapsedTicks);
                } else {
                    adapter.attemptedCount++;
                    adapter.lastStatus = 0;
                    model.setQ_status(adapter.lastStatus);
                    model.setTime_taken(adapter.elapsedTicks);
                }
                adapter.elapsedTicks = 0;
                break;

            // Same steps as the first case, using option 4's text and button.
            case R.id.option4:
                adapter.questionId = result.getId();
                adapter.selectedOption = result.getOptions().getOption4();
                adapter.topParent = result.getTop_parent();

                holder.option4Button.setTextColor(Color.parseColor("#00605c"));
                holder.option3Button.setTextColor(Color.parseColor("#e4e4e4"));
                holder.option2Button.setTextColor(Color.parseColor("#e4e4e4"));
                holder.option1Button.setTextColor(Color.parseColor("#e4e4e4"));

                holder.option2Button.setClickable(false);
                holder.option3Button.setClickable(false);
                holder.option1Button.setClickable(false);

                model.setSelected(adapter.selectedOption);

                if (adapter.selectedOption.equals(result.getAnswer())) {
                    adapter.correctAnswers++;
                    adapter.attemptedCount++;
                    adapter.lastStatus = 1;
                    model.setQ_status(adapter.lastStatus);
                    model.setTime_taken(adapter.elapsedTicks);
                } else {
                    adapter.attemptedCount++;
                    adapter.lastStatus = 0;
                    model.setQ_status(adapter.lastStatus);
                    model.setTime_taken(adapter.elapsedTicks);
                }
                adapter.elapsedTicks = 0;
                break;
        }
        // Whatever id arrived, the adapter's option count is set back to the fixed four.
        adapter.optionCount = PracticeResultAdapter.OPTION_COUNT;
        adapter.elapsedTicks = 0;
    }
}
