/*
 * Runs a practice one question at a time, with a fixed time per question. onCreate wires the four
 * option views to one OptionClickListener and asks PqQuestionsService for the questions; onResults
 * stores them and showQuestion starts the first. Each question runs a QuestionCountdownTimer plus
 * a backup IdleCheckTask on the main-thread handler. An answer goes through onOptionAnswered and a
 * timeout through onTimeUp; both post nextTask a second later. The static helpers give those
 * listener and timer objects access to this activity's views and state. After the last question, a
 * result dialog shows the right count and the seconds spent.
 */
package com.alsavia.dayavision.Home.PracticeMode;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.learning.PqQuestionsService;
import app.practice.mode.ConfirmFinishListener;
import app.practice.mode.IdleCheckTask;
import app.practice.mode.OptionClickListener;
import app.practice.mode.PracticeConfirmListener;
import app.practice.mode.QuestionCountdownTimer;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.alsavia.dayavision.ConnectionFail;
import com.alsavia.dayavision.Model.Options;
import com.alsavia.dayavision.Model.Pq_Questions_Response;
import com.alsavia.dayavision.Model.Pq_Questions_Result;
import com.alsavia.dayavision.PageNotFound;
import com.alsavia.dayavision.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Practice on one question at a time with its four options and a countdown. A tapped option is
 * graded green or red and the right one is shown; then, or when the time runs out, the next
 * question follows. The questions come through PqQuestionsService by type, as in LearningMode.
 */
public class PracticeMode extends AppCompatActivity implements PqQuestionsService.PqQuestionsListener {

    public CircularProgressBar progressBar;
    public TextView questionNo, questionText, option1, option2, option3, option4, timerText;
    public ProgressBar timerProgress;
    /**
     * Filled once from onResults; position indexes into it and is valid only while it is below the
     * list's size.
     */
    public ArrayList<Pq_Questions_Result> questions = new ArrayList<>();
    /**
     * rightCount grows by one per correct answer and feeds the final dialog.
     */
    public int position = 0, rightCount = 0;
    /**
     * The time for each question, and the seconds spent in all, in seconds.
     */
    public int timeLimitSeconds = 30, secondsSpent = 0;
    /**
     * Set true by showQuestion and false by onTimeUp; isAnswered returns its opposite.
     */
    public boolean awaitingAnswer = false;
    /**
     * Cleared to null for each question, so onOptionAnswered counts nothing until an option text
     * is stored.
     */
    public String selectedOption;
    public QuestionCountdownTimer timer;
    public AlertDialog dialog;
    public Handler handler = new Handler(Looper.getMainLooper());
    public IdleCheckTask idleTask = new IdleCheckTask(this);
    /**
     * Kept as one Runnable instance so that removeCallbacks in onDestroy can cancel a pending move
     * to the next question.
     */
    public Runnable nextTask = this::nextQuestion;

    public static TextView getOption1View(PracticeMode mode) {
        return mode.option1;
    }

    public static TextView getOption2View(PracticeMode mode) {
        return mode.option2;
    }

    public static TextView getOption3View(PracticeMode mode) {
        return mode.option3;
    }

    public static TextView getOption4View(PracticeMode mode) {
        return mode.option4;
    }

    public static TextView getTimerText(PracticeMode mode) {
        return mode.timerText;
    }

    public static ProgressBar getTimerProgress(PracticeMode mode) {
        return mode.timerProgress;
    }

    public static int getTimeLimitSeconds(PracticeMode mode) {
        return mode.timeLimitSeconds;
    }

    public static Pq_Questions_Result getCurrentQuestion(PracticeMode mode) {
        // Valid only while position is below questions.size(), that is, until the result dialog.
        return mode.questions.get(mode.position);
    }

    public static boolean isCorrectOption(PracticeMode mode, String option) {
        // Compares the option's text with the answer text, so option must not be null; two options
        // with the answer's text would both count as right.
        return option.equals(getCurrentQuestion(mode).getAnswer());
    }

    public static boolean isAnswered(PracticeMode mode) {
        return !mode.awaitingAnswer;
    }

    public static void setAwaitingAnswer(PracticeMode mode, boolean awaiting) {
        mode.awaitingAnswer = awaiting;
    }

    public static void setSelectedOption(PracticeMode mode, String option) {
        mode.selectedOption = option;
    }

    public static void setOptionsEnabled(PracticeMode mode, boolean enabled) {
        mode.option1.setEnabled(enabled);
        mode.option2.setEnabled(enabled);
        mode.option3.setEnabled(enabled);
        mode.option4.setEnabled(enabled);
    }

    /**
     * Stops the countdown and the time-limit check of the current question.
     */
    public static void stopTimer(PracticeMode mode) {
        if (mode.timer != null) {
            mode.timer.cancel();
        }
        // Removing idleTask as well keeps the backup check from firing for a question that has
        // already ended.
        mode.handler.removeCallbacks(mode.idleTask);
    }

    public static void onTimerTick(PracticeMode mode) {
        // Adds one second per call, so secondsSpent sums the time used across all questions, not
        // just the current one.
        mode.secondsSpent++;
    }

    /**
     * Shows the right option green with white text.
     */
    public static void revealCorrectOption(PracticeMode mode) {
        Options options = getCurrentQuestion(mode).getPqOptions();
        // The first option whose text equals the answer wins; if none matches, no view is changed.
        TextView right = isCorrectOption(mode, options.getOption1()) ? mode.option1
                : isCorrectOption(mode, options.getOption2()) ? mode.option2
                : isCorrectOption(mode, options.getOption3()) ? mode.option3
                : isCorrectOption(mode, options.getOption4()) ? mode.option4 : null;
        if (right != null) {
            right.setBackgroundResource(R.drawable.rounded_big_corner_green_bg);
            // showQuestion resets the background and colour, so this grading lasts only until the
            // next question.
            right.setTextColor(mode.getResources().getColor(R.color.white));
        }
    }

    /**
     * Counts a right answer; the next question follows a second later.
     */
    public static void onOptionAnswered(PracticeMode mode) {
        // A null or wrong selection adds nothing; the delay leaves the grading visible for a
        // second.
        if (mode.selectedOption != null && isCorrectOption(mode, mode.selectedOption)) {
            mode.rightCount++;
        }
        mode.handler.postDelayed(mode.nextTask, 1000);
    }

    /**
     * The time ran out with no answer: the right option is shown and the next question follows.
     */
    public static void onTimeUp(PracticeMode mode) {
        stopTimer(mode);
        setOptionsEnabled(mode, false);
        setAwaitingAnswer(mode, false);
        // The options are disabled before the reveal, so a late tap cannot act on this question.
        revealCorrectOption(mode);
        mode.handler.postDelayed(mode.nextTask, 1000);
    }

    /**
     * OK on the last question's result closes the practice.
     */
    public static void onDialogConfirmed(PracticeMode mode) {
        stopTimer(mode);
        mode.finish();
    }

    public void onClickBack(View view) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_practice_mode);
        progressBar = findViewById(R.id.circularProgressBar);
        questionNo = findViewById(R.id.qNo);
        questionText = findViewById(R.id.question);
        option1 = findViewById(R.id.option1);
        option2 = findViewById(R.id.option2);
        option3 = findViewById(R.id.option3);
        option4 = findViewById(R.id.option4);
        timerText = findViewById(R.id.timer);
        timerProgress = findViewById(R.id.timerProgress);

        OptionClickListener optionListener = new OptionClickListener(this);
        option1.setOnClickListener(optionListener);
        option2.setOnClickListener(optionListener);
        option3.setOnClickListener(optionListener);
        option4.setOnClickListener(optionListener);

        int userId = getSharedPreferences("user_and_institute_id", Context.MODE_PRIVATE).getInt("user_id", 0);
        int courseId = getSharedPreferences("laksya_course_id", Context.MODE_PRIVATE).getInt("course_id", 0);
        // The opener's type picks the fetch; an unknown type has no questions to show.
        if (!new PqQuestionsService().fetchForType(this, getIntent(), userId, courseId)) {
            startActivity(new Intent(this, PageNotFound.class));
        }
    }

    @Override
    public void onResults(List<Pq_Questions_Result> pqQuestions, Pq_Questions_Response pqQuestionsResponse) {
        progressBar.setVisibility(View.GONE);
        // An empty list is treated like a missing one, since showQuestion reads the first entry.
        if (pqQuestions == null || pqQuestions.isEmpty()) {
            startActivity(new Intent(this, PageNotFound.class));
            return;
        }
        questions.addAll(pqQuestions);
        showQuestion();
    }

    @Override
    public void onError(String message) {
        startActivity(new Intent(this, ConnectionFail.class));
    }

    /**
     * Shows the current question with fresh options and starts its countdown.
     */
    public void showQuestion() {
        Pq_Questions_Result question = questions.get(position);
        // Counts from one; for example, position 0 of 10 questions shows 1 / 10.
        questionNo.setText((position + 1) + " / " + questions.size());
        // FROM_HTML_MODE_COMPACT needs Android 7.0; older versions use the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            questionText.setText(Html.fromHtml(question.getQuestion(), Html.FROM_HTML_MODE_COMPACT));
        } else {
            questionText.setText(Html.fromHtml(question.getQuestion()));
        }
        option1.setText(question.getPqOptions().getOption1());
        option2.setText(question.getPqOptions().getOption2());
        option3.setText(question.getPqOptions().getOption3());
        option4.setText(question.getPqOptions().getOption4());
        for (TextView option : new TextView[]{option1, option2, option3, option4}) {
            // Clears the colours left by the previous question's grading.
            option.setBackgroundResource(0);
            option.setTextColor(Color.BLACK);
        }
        setOptionsEnabled(this, true);
        selectedOption = null;
        setAwaitingAnswer(this, true);

        timerProgress.setProgress(100);
        timerText.setText(String.valueOf(timeLimitSeconds));
        // With the default 30 s limit, this runs 30000 ms in 1000 ms steps.
        timer = new QuestionCountdownTimer(this, timeLimitSeconds * 1000L, 1000);
        timer.start();
        // a second check at the time limit, should the countdown's finish not come
        handler.postDelayed(idleTask, timeLimitSeconds * 1000L + 500);
    }

    /**
     * Moves to the next question; after the last one the result is shown.
     */
    public void nextQuestion() {
        // Moving past the last index leaves position equal to questions.size(), so the question
        // helpers must not be called after that.
        position++;
        if (position < questions.size()) {
            showQuestion();
        } else {
            dialog = new AlertDialog.Builder(this)
                    .setMessage(rightCount + " of " + questions.size() + " right in " + secondsSpent + " s.")
                    .setCancelable(false)
                    .setPositiveButton("OK", new PracticeConfirmListener(this))
                    .show();
        }
    }

    /**
     * Finishing asks to confirm; confirming stops the timer and closes the screen.
     */
    public void onClickFinish(View view) {
        dialog = new AlertDialog.Builder(this)
                .setMessage("Finish the practice?")
                .setPositiveButton("Finish", new ConfirmFinishListener(this))
                .setNegativeButton("Cancel", null)
                .show();
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown, the backup check and any pending next question, so none of them run
        // after the screen is gone.
        stopTimer(this);
        handler.removeCallbacks(nextTask);
        super.onDestroy();
    }
}
