/*
 * Drives a timed quiz. onCreate wires the four option views to one shared OptionClickListener and
 * asks PqQuestionsService to fetch by the intent. onResults stores the questions and calls
 * showQuestion. Each question then ends either through onOptionAnswered, which posts nextQuestion
 * a second later, or through onTimeUp. All timing runs on one main-thread Handler plus a
 * QuestionTimer, and stopTimer and onDestroy remove whatever is pending. The static helpers read
 * and change the activity's views and state from outside it.
 */
package com.alsavia.dayavision.Home.LearningMode;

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

import androidx.appcompat.app.AppCompatActivity;

import app.learning.ModeCheckTask;
import app.learning.OptionClickListener;
import app.learning.PqQuestionsService;
import app.learning.QuestionTimer;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.alsavia.dayavision.ConnectionFail;
import com.alsavia.dayavision.Model.Pq_Questions_Response;
import com.alsavia.dayavision.Model.Pq_Questions_Result;
import com.alsavia.dayavision.PageNotFound;
import com.alsavia.dayavision.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One question at a time with its four options and a countdown. A tapped option shows green when
 * right and red when wrong; then, or when the time runs out, the next question follows. The
 * questions come through PqQuestionsService, by the type the opener sends: 3 previous questions
 * (by subject when sub_id is sent), 4 DALMERIX notes, 5 a subject's level questions.
 */
public class LearningMode extends AppCompatActivity implements PqQuestionsService.PqQuestionsListener {

    public CircularProgressBar progressBar;
    public TextView questionNo, questionText, option1, option2, option3, option4, timerText;
    public ProgressBar timerProgress;
    /**
     * Filled once from onResults. position indexes into it, starting at 0 and only ever growing.
     */
    public ArrayList<Pq_Questions_Result> questions = new ArrayList<>();
    public int position = 0;
    /**
     * The time for each question, in seconds.
     */
    public int timerSeconds = 30;
    /**
     * answered is set when an option is chosen and cleared by showQuestion. In this class,
     * timerRunning changes only through setTimerRunning.
     */
    public boolean answered = false, timerRunning = false;
    public QuestionTimer timer;
    /**
     * A main-looper Handler, so delayed steps run on the UI thread. It holds both checkTask and
     * nextTask, which stopTimer and onDestroy remove.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    public ModeCheckTask checkTask = new ModeCheckTask(this);
    /**
     * One shared Runnable instance, so removeCallbacks(nextTask) in onDestroy can cancel the
     * delayed move posted by onOptionAnswered.
     */
    public Runnable nextTask = this::nextQuestion;

    public static TextView getOption1View(LearningMode mode) {
        return mode.option1;
    }

    public static TextView getOption2View(LearningMode mode) {
        return mode.option2;
    }

    public static TextView getOption3View(LearningMode mode) {
        return mode.option3;
    }

    public static TextView getOption4View(LearningMode mode) {
        return mode.option4;
    }

    public static TextView getTimerText(LearningMode mode) {
        return mode.timerText;
    }

    public static ProgressBar getTimerProgress(LearningMode mode) {
        return mode.timerProgress;
    }

    public static int getTimerSeconds(LearningMode mode) {
        return mode.timerSeconds;
    }

    public static Pq_Questions_Result getCurrentQuestion(LearningMode mode) {
        // position must be below questions.size(). After the last question, nextQuestion has
        // already moved past it and called finish.
        return mode.questions.get(mode.position);
    }

    public static boolean isCorrectOption(LearningMode mode, String option) {
        // The option must match getAnswer() exactly, case and spacing included.
        return option.equals(getCurrentQuestion(mode).getAnswer());
    }

    public static boolean isQuestionAnswered(LearningMode mode) {
        return mode.answered;
    }

    public static void setTimerRunning(LearningMode mode, boolean running) {
        mode.timerRunning = running;
    }

    public static void setOptionsEnabled(LearningMode mode, boolean enabled) {
        mode.option1.setEnabled(enabled);
        mode.option2.setEnabled(enabled);
        mode.option3.setEnabled(enabled);
        mode.option4.setEnabled(enabled);
    }

    /**
     * Stops the countdown and the time-limit check of the current question.
     */
    public static void stopTimer(LearningMode mode) {
        // timer is null until the first showQuestion, so stopping before any question is shown
        // only clears the handler.
        if (mode.timer != null) {
            mode.timer.cancel();
        }
        mode.handler.removeCallbacks(mode.checkTask);
    }

    /**
     * The answer is marked; the next question follows a second later.
     */
    public static void onOptionAnswered(LearningMode mode) {
        mode.answered = true;
        // The delay keeps the right or wrong marking visible for 1000 ms before showQuestion
        // resets the options for the next question.
        mode.handler.postDelayed(mode.nextTask, 1000);
    }

    /**
     * The time ran out with no answer: the next question follows.
     */
    public static void onTimeUp(LearningMode mode) {
        stopTimer(mode);
        setTimerRunning(mode, false);
        // Moves on at once, without the one-second pause used after an answer.
        mode.nextQuestion();
    }

    public void onClickBack(View view) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learning_mode);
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

        // The stored user and course ids default to 0 when absent.
        int userId = getSharedPreferences("user_and_institute_id", Context.MODE_PRIVATE).getInt("user_id", 0);
        int courseId = getSharedPreferences("laksya_course_id", Context.MODE_PRIVATE).getInt("course_id", 0);
        // The opener's type picks the fetch; an unknown type has no questions to show.
        if (!new PqQuestionsService().fetchForType(this, getIntent(), userId, courseId)) {
            startActivity(new Intent(this, PageNotFound.class));
        }
    }

    @Override
    public void onResults(List<Pq_Questions_Result> pqQuestions, Pq_Questions_Response pqQuestionsResponse) {
        // The spinner is hidden before the empty check, so an empty result leaves a blank quiz
        // under PageNotFound.
        progressBar.setVisibility(View.GONE);
        if (pqQuestions == null || pqQuestions.isEmpty()) {
            startActivity(new Intent(this, PageNotFound.class));
            return;
        }
        questions.addAll(pqQuestions);
        // Starts at position 0, the first fetched question.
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
        // Example: position 0 of 25 questions shows "1 / 25".
        questionNo.setText((position + 1) + " / " + questions.size());
        // Html.fromHtml with a flags argument exists from API 24 (N); older devices use the
        // one-argument form. Either way, the question text may carry HTML markup.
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
            // The views are reused, so clearing the background and resetting the text to black
            // undoes the previous question's right or wrong marking.
            option.setBackgroundResource(0);
            option.setTextColor(Color.BLACK);
        }
        setOptionsEnabled(this, true);
        answered = false;

        // The countdown runs timerSeconds * 1000 ms with 1000 ms ticks: 30 s gives 30000 ms and
        // about 30 ticks. The bar starts full at 100.
        timerProgress.setProgress(100);
        timerText.setText(String.valueOf(timerSeconds));
        timer = new QuestionTimer(this, timerSeconds * 1000L, 1000);
        timer.start();
        setTimerRunning(this, true);
        // a second check at the time limit, should the countdown's finish not come
        handler.postDelayed(checkTask, timerSeconds * 1000L + 500);
    }

    /**
     * Moves to the next question; after the last one the screen closes.
     */
    public void nextQuestion() {
        // Example with 3 questions: from position 2 the increment gives 3, which is not below 3,
        // so the screen finishes instead of reading past the end.
        position++;
        if (position < questions.size()) {
            showQuestion();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels the countdown and the pending check, then the delayed move, so nothing touches
        // the views after destruction.
        stopTimer(this);
        handler.removeCallbacks(nextTask);
        super.onDestroy();
    }
}
