/*
 * Binds a list of practice questions to RecyclerView rows and keeps one answer model per question.
 * The models are collected in resultModels in the order rows are first bound. Construction starts
 * a Timer that bumps elapsedTicks every second; AnswerSelectListener reads that count as the time
 * taken and resets it on each answer. Each bind rewrites the adapter's current-question fields
 * from the row being bound, then attaches a fresh listener that records answers into that row's
 * model and updates correctAnswers and attemptedCount. Nothing in this class cancels the Timer.
 */
package app.answers;

import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.ActivityHelper;

import com.alsavia.dayavision.Model.PracticeResult;
import com.alsavia.dayavision.Model.ResultData_Model;
import com.alsavia.dayavision.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;

public class PracticeResultAdapter extends RecyclerView.Adapter {
    public ArrayList<PracticeResult> results;
    /**
     * questionId, topParent and selectedOption describe whichever row was last bound or last
     * answered. Each bind and each answer overwrites them.
     */
    public int questionId;
    public String topParent;

    /**
     * The literal text "null", not a null reference, marks that no option is picked.
     */
    public String selectedOption;
    /**
     * Each pick adds one to attemptedCount, and a correct pick also adds one here.
     */
    public int correctAnswers;
    public int courseId;
    /**
     * Started in the constructor with a 1 ms delay and a 1000 ms period.
     */
    public Timer timer;
    public int attemptedCount = 0;
    public String attemptId = "";
    /**
     * Incremented once per second by ElapsedTimeTask on the timer thread. It is reset on every
     * answer, so it counts the time since the last answer whichever rows are bound meanwhile.
     */
    public volatile long elapsedTicks = 0;
    /**
     * Status of the last bound or answered row: 2 on bind, then 1 for a correct pick or 0 for a
     * wrong one.
     */
    public int lastStatus = 0;
    public String answerText = null;
    public int optionCount = OPTION_COUNT;
    /**
     * Fixed at four, matching the four option buttons each row shows.
     */
    static final int OPTION_COUNT = 4;
    public int questionType = 0;
    /**
     * Holds one model for each position that has been bound, in first-bind order. A position never
     * bound has no model here.
     */
    public ArrayList<ResultData_Model> resultModels;
    /**
     * Each bound question's model in resultModels, by position, so a row bound again keeps it.
     */
    public HashMap<Integer, ResultData_Model> modelsByPosition = new HashMap<>();

    public PracticeResultAdapter(ArrayList<PracticeResult> results, int courseId) {
        this.correctAnswers = 0;
        this.questionId = 0;
        this.selectedOption = "null";
        this.topParent = null;
        this.resultModels = new ArrayList<>();

        // The caller's list is kept, not copied, so getItemCount and binds see any later changes
        // to it.
        this.results = results;
        this.courseId = courseId;
        timer = new Timer();
        // The first run comes after 1 ms, then runs repeat every 1000 ms at a fixed rate. A pick
        // made 12 seconds after the last answer therefore sees a count of about 12.
        timer.scheduleAtFixedRate(new ElapsedTimeTask(this),
                1, 1000);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates without attaching (false), because RecyclerView adds the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.practice_item, parent, false);
        return new ResultViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates ResultViewHolder.
        ResultViewHolder resultHolder = (ResultViewHolder) holder;
        PracticeResult result = results.get(position);

        // Question numbers are one-based: position 0 shows 1.
        resultHolder.questionNumber.setText(String.valueOf(position + 1));

        // Every bind resets the shared fields to this row with no pick, status 2 and the fixed
        // option count. These values seed a new model if the position has none yet.
        lastStatus = 2;
        questionId = result.getId();
        selectedOption = "null";
        topParent = result.getTop_parent();
        optionCount = OPTION_COUNT;
        questionType = result.getQ_type();
        answerText = null;

        ResultData_Model resultData = new ResultData_Model(
                questionId, result.getSub_id(), topParent, 0, lastStatus,
                selectedOption, answerText, optionCount, questionType, courseId, attemptId
        );
        // The first bind of a position appends its model. resultModels therefore follows bind
        // order, and a later bind of the position takes the model kept for it.
        if (modelsByPosition.containsKey(position)) {
            // The stored model wins, so an answer given before the row scrolled away is kept, and
            // the model built above is dropped.
            resultData = modelsByPosition.get(position);
        } else {
            modelsByPosition.put(position, resultData);
            resultModels.add(resultData);
        }

        // API 24 and up use the flags overload of Html.fromHtml; older versions only have the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            resultHolder.questionText.setText(Html.fromHtml(results.get(position).getQuestion(), Html.FROM_HTML_MODE_COMPACT));
            resultHolder.option1Button.setText(Html.fromHtml(results.get(position).getOptions().getOption1(), Html.FROM_HTML_MODE_COMPACT));
            resultHolder.option2Button.setText(Html.fromHtml(results.get(position).getOptions().getOption2(), Html.FROM_HTML_MODE_COMPACT));
            resultHolder.option4Button.setText(Html.fromHtml(results.get(position).getOptions().getOption4(), Html.FROM_HTML_MODE_COMPACT));
            resultHolder.option3Button.setText(Html.fromHtml(results.get(position).getOptions().getOption3(), Html.FROM_HTML_MODE_COMPACT));
        } else {
            resultHolder.questionText.setText(Html.fromHtml(results.get(position).getQuestion()));
            resultHolder.option1Button.setText(Html.fromHtml(results.get(position).getOptions().getOption1()));
            resultHolder.option2Button.setText(Html.fromHtml(results.get(position).getOptions().getOption2()));
            resultHolder.option3Button.setText(Html.fromHtml(results.get(position).getOptions().getOption3()));
            resultHolder.option4Button.setText(Html.fromHtml(results.get(position).getOptions().getOption4()));
        }

        // A recycled holder shows this row's own answer, or none, and not the previous row's.
        ActivityHelper.showAnswer(resultHolder.optionGroup, resultData.getSelected(), new String[]{
                        result.getOptions().getOption1(), result.getOptions().getOption2(),
                        result.getOptions().getOption3(), result.getOptions().getOption4()},
                resultHolder.option1Button, resultHolder.option2Button, resultHolder.option3Button, resultHolder.option4Button);

        // A new listener per bind replaces the previous one, so the holder reports to this row's
        // result and model rather than an earlier row's.
        resultHolder.optionGroup.setOnCheckedChangeListener(new AnswerSelectListener(this, result, resultHolder, resultData));
    }

    @Override
    public int getItemCount() {
        // One row per question in results.
        return results.size();
    }

    /**
     * Inner class, so each holder belongs to one adapter instance. It looks up its views once so
     * every later bind reuses them.
     */
    public class ResultViewHolder extends RecyclerView.ViewHolder {
        public TextView questionNumber;
        public TextView questionText;
        public RadioButton option1Button, option2Button, option3Button, option4Button;
        public RadioGroup optionGroup;

        public ResultViewHolder(View itemView) {
            super(itemView);
            questionNumber = itemView.findViewById(R.id.q_no);
            questionText = itemView.findViewById(R.id.question);
            option1Button = itemView.findViewById(R.id.option1);
            option2Button = itemView.findViewById(R.id.option2);
            option3Button = itemView.findViewById(R.id.option3);
            option4Button = itemView.findViewById(R.id.option4);
            optionGroup = itemView.findViewById(R.id.radioGroup);
        }
    }
}
