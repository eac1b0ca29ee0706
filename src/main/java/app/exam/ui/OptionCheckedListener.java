/*
 * Scores one practice question when the user picks one of its four options. Each case copies the
 * chosen option's text and the question ids into the adapter's shared fields, sets the chosen
 * option's text colour apart from the rest, and stops the other three from taking taps. It then
 * writes the answer, a right-or-wrong status and the seconds spent into the question's
 * ResultData_Model entry. The adapter's attempt and correct counters and its seconds count are
 * shared by all questions, so every answer updates the counters and restarts the count.
 */
package app.exam.ui;

import android.graphics.Color;
import android.util.Log;
import android.widget.RadioGroup;

import com.alsavia.dayavision.Model.ResultData_Model;
import com.alsavia.dayavision.Model.TExamQuestResult;
import com.alsavia.dayavision.R;

public class OptionCheckedListener implements RadioGroup.OnCheckedChangeListener {

    public final PracticeQuestionAdapter adapter;
    public final TExamQuestResult question;
    public final PracticeQuestionAdapter.QuestionViewHolder holder;
    /**
     * question and result belong to the row bound when this listener was made; result is the
     * adapter's kept entry for that position, so writes here reach the adapter's results list.
     */
    public final ResultData_Model result;


    public OptionCheckedListener(PracticeQuestionAdapter adapter, TExamQuestResult question, PracticeQuestionAdapter.QuestionViewHolder holder, ResultData_Model result) {

        this.adapter = adapter;
        this.question = question;
        this.holder = holder;
        this.result = result;


    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

        // Get the selected radio button text
        switch (checkedId){

            // The group's checked id picks the case; any id other than the four option ids changes
            // nothing.
            case R.id.option1:

                // Get the user's answer

                adapter.questionId = question.getQuestion_id();

                // The option text itself, not its index, is the answer that is stored and then
                // compared with getAnswer.
                adapter.selectedOption = question.getOptions().getOption1();

                adapter.topParentId = question.getTop_parent();


                // The chosen option gets one text colour and the other three another, so the pick
                // stands out.
                holder.option1View.setTextColor(Color.parseColor("#00605c"));
                holder.option3View.setTextColor(Color.parseColor("#e4e4e4"));
                holder.option2View.setTextColor(Color.parseColor("#e4e4e4"));
                holder.option4View.setTextColor(Color.parseColor("#e4e4e4"));

                // The other three options stop taking taps, so after this answer only the chosen
                // button stays clickable.
                holder.option2View.setClickable(false);
                holder.option3View.setClickable(false);
                holder.option4View.setClickable(false);

                // The entry records the chosen text, so a later bind of this position can show the
                // same answer again.
                result.setSelected(adapter.selectedOption);

                Log.e("TAG", "onBindViewHolder: ques: " + " type: " + question.getQ_type() + "  quest: " + question.getQuestion() + "  id: " + question.getQuestion_id());

                // calculation

                if (adapter.selectedOption.equals(question.getAnswer())){
                    // A match counts as correct and attempted with status 1, a miss only as
                    // attempted with status 0; after three answers with two right, attemptedCount
                    // is 3 and correctCount 2.
                    adapter.correctCount++;


                    adapter.attemptedCount++;
                    adapter.qStatus = 1;
                }
                else {
                    adapter.attemptedCount++;
                    adapter.qStatus = 0;
                }

                // Overwrites the status 2 that an unanswered entry gets when its row is bound.
                result.setQ_status(adapter.qStatus);
                // Stores the seconds since the last answer, or since the exam began; answering
                // 12 ticks after the previous answer stores 12. The reset below starts the next
                // count at zero.
                result.setTime_taken(adapter.elapsedSeconds);

                adapter.elapsedSeconds = 0;

                break;

            // Same steps as option1 for the second option; only the button ids and the option
            // getter differ.
            case R.id.option2:

                adapter.selectedOption = question.getOptions().getOption2();
                adapter.questionId = question.getQuestion_id();

                adapter.topParentId = question.getTop_parent();


                holder.option2View.setTextColor(Color.parseColor("#00605c"));
                holder.option3View.setTextColor(Color.parseColor("#e4e4e4"));
                holder.option4View.setTextColor(Color.parseColor("#e4e4e4"));
                holder.option1View.setTextColor(Color.parseColor("#e4e4e4"));

                holder.option1View.setClickable(false);
                holder.option3View.setClickable(false);
                holder.option4View.setClickable(false);

                result.setSelected(adapter.selectedOption);

                // calculation

                if (adapter.selectedOption.equals(question.getAnswer())){
                    adapter.correctCount++;

                    adapter.attemptedCount++;
                    adapter.qStatus = 1;
                }
                else {
                    adapter.attemptedCount++;
                    adapter.qStatus = 0;
                }

                result.setQ_status(adapter.qStatus);
                // Seconds since the previous answer, as in the first case; the count then restarts
                // at zero.
                result.setTime_taken(adapter.elapsedSeconds);

                adapter.elapsedSeconds = 0;

                break;
            // Same steps for the third option: its text is stored and scored, and the other three
            // buttons are greyed and locked.
            case R.id.option3:
                // Get the user's answer

                adapter.questionId = question.getQuestion_id();

                adapter.selectedOption = question.getOptions().getOption3();

                adapter.topParentId = question.getTop_parent();


                holder.option3View.setTextColor(Color.parseColor("#00605c"));
                holder.option4View.setTextColor(Color.parseColor("#e4e4e4"));
                holder.option2View.setTextColor(Color.parseColor("#e4e4e4"));
                holder.option1View.setTextColor(Color.parseColor("#e4e4e4"));

                holder.option2View.setClickable(false);
                holder.option1View.setClickable(false);
                holder.option4View.setClickable(false);

                result.setSelected(adapter.selectedOption);

                // calculation

                if (adapter.selectedOption.equals(question.getAnswer())){
                    adapter.correctCount++;

                    adapter.attemptedCount++;
                    adapter.qStatus = 1;
                }
                else {
                    adapter.attemptedCount++;
                    adapter.qStatus = 0;
                }

                result.setQ_status(adapter.qStatus);
                result.setTime_taken(adapter.elapsedSeconds);

                adapter.elapsedSeconds = 0;

                break;
            // Same steps for the fourth option, with the first three buttons greyed and locked.
            case R.id.option4:
                // Get the user's answer

                adapter.questionId = question.getQuestion_id();

                adapter.selectedOption = question.getOptions().getOption4();

                adapter.topParentId = question.getTop_parent();


                holder.option4View.setTextColor(Color.parseColor("#00605c"));
                holder.option3View.setTextColor(Color.parseColor("#e4e4e4"));
                holder.option2View.setTextColor(Color.parseColor("#e4e4e4"));
                holder.option1View.setTextColor(Color.parseColor("#e4e4e4"));

                holder.option2View.setClickable(false);
                holder.option3View.setClickable(false);
                holder.option1View.setClickable(false);

                result.setSelected(adapter.selectedOption);

                // calculation

                if (adapter.selectedOption.equals(question.getAnswer())){
                    adapter.correctCount++;

                    adapter.attemptedCount++;
                    adapter.qStatus = 1;
                }
                else {
                    adapter.attemptedCount++;
                    adapter.qStatus = 0;
                }

                result.setQ_status(adapter.qStatus);
                result.setTime_taken(adapter.elapsedSeconds);

                adapter.elapsedSeconds = 0;

                break;
        }
    }
}
