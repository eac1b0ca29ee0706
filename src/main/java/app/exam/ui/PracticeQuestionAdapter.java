/*
 * Lists practice questions, each with four HTML-formatted options in a radio group, and keeps one
 * ResultData_Model entry per position in results. A Timer made in the constructor adds one to
 * elapsedSeconds each second on its own thread; OptionCheckedListener copies that count into the
 * answered entry, sets it back to zero and raises the attempt and correct counters kept here.
 * Binding a row refills the per-question fields and reuses the position's kept entry, so binding a
 * row again never adds a second entry or loses an answer.
 */
package app.exam.ui;

import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ActivityHelper;

import com.alsavia.dayavision.Model.ResultData_Model;
import com.alsavia.dayavision.Model.TExamQuestResult;
import com.alsavia.dayavision.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;

public class PracticeQuestionAdapter extends RecyclerView.Adapter{

    public ArrayList<TExamQuestResult> questions;
    /**
     * examId comes from the constructor; attemptId is read into each new entry as a string at bind
     * time, so it has to be set before rows are bound for the entries to carry it.
     */
    public int examId,attemptId;
    /**
     * Running totals across the whole list, raised by OptionCheckedListener on each answer;
     * nothing here lowers them.
     */
    public int attemptedCount = 0;
    public int correctCount = 0;
    public int questionId = 0;
    public String topParentId = null;
    public Timer timer;
    /**
     * Written by the Timer thread and by the UI thread; volatile makes each side see the other's
     * latest value.
     */
    public volatile long elapsedSeconds = 0;
    /**
     * Status of the latest bound or answered question: 2 when bound and unanswered, 1 right, 0
     * wrong.
     */
    public int qStatus = 0;
    public String selectedOption = null, answerText = null;

    public int optionCount = 4, questionType = 0;

    /**
     * Entries are added in first-bind order, which need not match position order.
     */
    public ArrayList<ResultData_Model> results = new ArrayList();
    // each bound question's entry in results, by position, so a row bound again keeps it
    public HashMap<Integer, ResultData_Model> resultsByPosition = new HashMap<>();



    public PracticeQuestionAdapter(ArrayList<TExamQuestResult> questionsList, int examId) {

        this.questions = questionsList;
        this.examId = examId;

        // counts the seconds spent on the current question
        timer = new Timer();
        // First tick after 1 ms, then one every 1000 ms at a fixed rate; counting starts at
        // construction, so the first answer's time includes every second since then.
        timer.scheduleAtFixedRate(new ElapsedTimeTask(this), 1, 1000);

    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        QuestionViewHolder viewHolder = (QuestionViewHolder) holder;

        TExamQuestResult currentQuestion = questions.get(position);


        // question number text
        viewHolder.questionNo.setText(String.valueOf(position + 1));



        // reset per-question state; the seconds count on from the last answer

        qStatus = 2;
        // These adapter-wide fields are overwritten on each bind, so they describe the last bound
        // row, not necessarily the row the user answers next.
        questionId = currentQuestion.getQuestion_id();
        selectedOption = null;
        topParentId = currentQuestion.getTop_parent();
        optionCount = 1;
        questionType = currentQuestion.getQ_type();
        answerText = null;


        // A fresh entry with status 2, no selection and zero time; it is kept only if this
        // position has no entry yet.
        ResultData_Model result = new ResultData_Model(questionId, currentQuestion.getSub_id(), topParentId,
                0, qStatus, selectedOption, answerText, optionCount, questionType,examId, String.valueOf(attemptId));

       // Only the first bind of a position adds its entry; a later bind takes the kept one.
       if (resultsByPosition.containsKey(position)) {
           result = resultsByPosition.get(position);
       } else {
           resultsByPosition.put(position, result);
           results.add(result);
       }



        // question methods

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            // On API 24 and up the compact HTML mode is passed; older versions use the
            // one-argument fromHtml.
            viewHolder.questionText.setText(Html.fromHtml(questions.get(position).getQuestion(), Html.FROM_HTML_MODE_COMPACT));
            viewHolder.option1View.setText(Html.fromHtml(questions.get(position).getOptions().getOption1(),Html.FROM_HTML_MODE_COMPACT));
            viewHolder.option2View.setText(Html.fromHtml(questions.get(position).getOptions().getOption2(),Html.FROM_HTML_MODE_COMPACT));
            viewHolder.option3View.setText(Html.fromHtml(questions.get(position).getOptions().getOption3(),Html.FROM_HTML_MODE_COMPACT));
            viewHolder.option4View.setText(Html.fromHtml(questions.get(position).getOptions().getOption4(),Html.FROM_HTML_MODE_COMPACT));
        }
        else {
            viewHolder.questionText.setText(Html.fromHtml(questions.get(position).getQuestion()));
            viewHolder.option1View.setText(Html.fromHtml(questions.get(position).getOptions().getOption1()));
            viewHolder.option2View.setText(Html.fromHtml(questions.get(position).getOptions().getOption2()));
            viewHolder.option3View.setText(Html.fromHtml(questions.get(position).getOptions().getOption3()));
            viewHolder.option4View.setText(Html.fromHtml(questions.get(position).getOptions().getOption4()));
        }


        // A recycled holder shows this question's own answer, or none, and not the previous one's.
        ActivityHelper.showAnswer(viewHolder.optionGroup, result.getSelected(), new String[]{
                        currentQuestion.getOptions().getOption1(), currentQuestion.getOptions().getOption2(),
                        currentQuestion.getOptions().getOption3(), currentQuestion.getOptions().getOption4()},
                viewHolder.option1View, viewHolder.option2View, viewHolder.option3View, viewHolder.option4View);

        // The listener gets this bind's holder and the position's kept entry, so an answer updates
        // that entry in place.
        viewHolder.optionGroup.setOnCheckedChangeListener(new OptionCheckedListener(this, currentQuestion, viewHolder, result));

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.practice_item , parent, false);

        return new QuestionViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return questions.size();
    }

    /**
     * Holds the row's number, question text, four option buttons and their radio group, looked up
     * once per inflated row.
     */
    public class QuestionViewHolder extends RecyclerView.ViewHolder {

       public TextView questionNo;
       public TextView questionText;
       public RadioButton option1View, option2View, option3View, option4View;
       public RadioGroup optionGroup;

        public QuestionViewHolder(@NonNull View itemView) {
            super(itemView);

            questionNo = itemView.findViewById(R.id.q_no);
            questionText = itemView.findViewById(R.id.question);
            option1View = itemView.findViewById(R.id.option1);
            option2View = itemView.findViewById(R.id.option2);
            option3View = itemView.findViewById(R.id.option3);
            option4View = itemView.findViewById(R.id.option4);
            optionGroup = itemView.findViewById(R.id.radioGroup);
        }
    }
}
