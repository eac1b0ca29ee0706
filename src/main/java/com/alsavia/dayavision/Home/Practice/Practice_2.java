/*
 * Runs a timed practice exam for the stored course. onCreate registers a PracticeTimerReceiver for
 * TimerService's countdown broadcasts and asks PracticeQuestionsLoader for the questions.
 * onPracticeLoaded builds the answer list and starts TimerService with the practice time. Each
 * broadcast updates the clock through handleBroadcast. A submit, the time running out and a retry
 * after an error all go through sendSummary. onSummarySent then opens PracticeSummery for the
 * returned exam id and closes this screen.
 */
package com.alsavia.dayavision.Home.Practice;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.answers.PracticeDialogCancelListener;
import app.answers.PracticeDialogOkListener;
import app.answers.PracticeQuestionsLoader;
import app.answers.PracticeResultAdapter;
import app.answers.PracticeTimerReceiver;
import app.answers.StopTimerExitListener;
import app.exam.ui.SummarySender;

import com.google.gson.Gson;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.alsavia.dayavision.ConnectionFail;
import com.alsavia.dayavision.Home.TodayExam.TimerService;
import com.alsavia.dayavision.Model.PracticeExamResponse;
import com.alsavia.dayavision.Model.PracticeResult;
import com.alsavia.dayavision.Model.PracticeSummeryResponse;
import com.alsavia.dayavision.PageNotFound;
import com.alsavia.dayavision.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The practice exam: the course's practice questions, one option each, under TimerService's
 * countdown. Submitting, or the time running out, sends the counts and answers and opens the
 * summary.
 */
public class Practice_2 extends AppCompatActivity implements PracticeQuestionsLoader.PracticeQuestionsListener, SummarySender.SummaryListener {

    public int userId, courseId;
    public PracticeResultAdapter adapter;
    public CircularProgressBar progressBar;
    public TextView timerText;
    public PracticeTimerReceiver receiver;
    /**
     * Holds the last dialog shown; onSummarySent dismisses it before leaving.
     */
    public AlertDialog dialog;
    /**
     * The practice time and the time left, in milliseconds.
     */
    public long practiceTime = 0, timeLeft = 0;
    /**
     * Set when a sending starts; it keeps a second submit or the final broadcast from sending
     * twice.
     */
    public boolean sent = false;

    /**
     * The OK and cancel buttons both close their dialog; the practice goes on.
     */
    public static void handleDialogChoice(Practice_2 practice) {
        // Only the dialog is closed; the timer and the answers are left as they are.
        practice.dialog.dismiss();
    }

    /**
     * Shows the time left that TimerService broadcasts; its last broadcast sends the answers.
     */
    public static void handleBroadcast(Practice_2 practice, Intent intent) {
        // timeLeft is kept so sendSummary can work out the time spent; a missing extra reads as 0.
        practice.timeLeft = intent.getLongExtra("countdown", 0);
        long seconds = practice.timeLeft / 1000;
        // For example, 125000 ms left is 125 s, shown as 02:05.
        practice.timerText.setText(String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60));

        if (intent.getBooleanExtra("finished", false)) {
            // Sending comes before the dialog; if a submit has already gone out, sendSummary
            // returns at once and only the dialog shows.
            practice.sendSummary();
            practice.dialog = new AlertDialog.Builder(practice)
                    .setMessage("Time is up. Your answers are being sent.")
                    .setPositiveButton("OK", new PracticeDialogOkListener(practice))
                    .show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_practice_2);
        progressBar = findViewById(R.id.circularProgressBar);
        timerText = findViewById(R.id.timer);

        userId = getSharedPreferences("user_and_institute_id", Context.MODE_PRIVATE).getInt("user_id", 0);
        courseId = getSharedPreferences("laksya_course_id", Context.MODE_PRIVATE).getInt("course_id", 0);

        receiver = new PracticeTimerReceiver(this);
        IntentFilter filter = new IntentFilter(TimerService.COUNTDOWN);
        // From Android 13 a runtime receiver can be registered with an export flag;
        // RECEIVER_NOT_EXPORTED lets only this app's own broadcasts reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }

        new PracticeQuestionsLoader().loadQuestions(this, courseId);
    }

    @Override
    public void onPracticeLoaded(List<PracticeResult> results, PracticeExamResponse response) {
        progressBar.setVisibility(View.GONE);
        if (results == null) {
            startActivity(new Intent(this, PageNotFound.class));
            return;
        }
        // the course stands as the practice's exam id in each answer
        adapter = new PracticeResultAdapter(new ArrayList<>(results), courseId);
        RecyclerView recyclerView = findViewById(R.id.practiceRV);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);

        // the practice time comes in seconds
        practiceTime = response.getTime() * 1000L;
        // timeLeft starts at the full time, so a submit before the first broadcast counts 0
        // seconds spent; for example, 600 s becomes 600000 ms for both.
        timeLeft = practiceTime;
        startService(new Intent(this, TimerService.class).putExtra("time", practiceTime));
    }

    public void onClickSubmit(View view) {
        sendSummary();
    }

    @Override
    public void onBackPressed() {
        // Back opens a dialog instead of the default back handling, so the screen stays open until
        // a dialog button acts.
        dialog = new AlertDialog.Builder(this)
                .setMessage("Leave the practice? Your answers will not be sent.")
                .setPositiveButton("Leave", new StopTimerExitListener(this))
                .setNegativeButton("Cancel", new PracticeDialogCancelListener(this))
                .show();
    }

    /**
     * Stops the countdown and sends the counts, the time spent (seconds) and every answer. The
     * adapter counts every answer in attemptedCount and the right ones in correctAnswers.
     */
    public void sendSummary() {
        // There is nothing to send before the questions load, and nothing is sent twice.
        if (adapter == null || sent) {
            return;
        }
        sent = true;
        // The countdown service and the adapter's own timer both stop first, so the time spent is
        // fixed at this moment.
        stopService(new Intent(this, TimerService.class));
        adapter.timer.cancel();
        progressBar.setVisibility(View.VISIBLE);

        int attended = adapter.attemptedCount;
        int correct = adapter.correctAnswers;
        // For example, 20 questions with 15 attended and 11 right give 5 missed and 4 wrong; a
        // 600000 ms practice time with 125000 ms left gives 475 s.
        int missed = adapter.results.size() - attended;
        long time = (practiceTime - timeLeft) / 1000;
        // resultModels is serialised as JSON and sent as one string.
        String result = new Gson().toJson(adapter.resultModels);

        new SummarySender().sendPractice(this, userId, time, attended, missed, correct, attended - correct, result, 2, String.valueOf(courseId));
    }

    @Override
    public void onSummarySent(PracticeSummeryResponse response) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        Intent intent = new Intent(this, PracticeSummery.class);
        // The summary screen loads by the exam id the server returns, not by the course id that
        // was sent.
        intent.putExtra("exam_id", response.getExam_id());
        startActivity(intent);
        finish();
    }

    @Override
    public void onError(String message) {
        // answers whose sending failed are not sent yet: finishing again sends them
        sent = false;
        startActivity(new Intent(this, ConnectionFail.class));
    }

    @Override
    protected void onDestroy() {
        // This pairs with the registration in onCreate; the adapter and its timer exist only once
        // questions have loaded, hence the null check.
        unregisterReceiver(receiver);
        if (adapter != null) {
            adapter.timer.cancel();
        }
        super.onDestroy();
    }
}
