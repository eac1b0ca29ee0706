/*
 * Runs a timed exam and sends its result. onCreate registers an ExamTimerReceiver for
 * TimerService's COUNTDOWN broadcasts and asks TodayExamLoader for the questions. onExamLoaded
 * fills a PracticeQuestionAdapter and starts TimerService with the exam's time, and each broadcast
 * goes through handleBroadcast to update timeLeft and the clock. Both the final broadcast and the
 * Finish button lead to sendSummary, which at most once per attempt stops the countdown and hands
 * the counts to SummarySender. onSummarySent opens PracticeSummery and closes the exam, and
 * onError allows another send. The dialog field holds the most recently shown dialog and is shared
 * with the static handlers.
 */
package com.alsavia.dayavision.Home.TodayExam;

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

import app.exam.ui.CancelExamListener;
import app.exam.ui.ConfirmExitListener;
import app.exam.ui.ExamTimerReceiver;
import app.exam.ui.PracticeQuestionAdapter;
import app.exam.ui.ResumeExamListener;
import app.exam.ui.StopTimerAndFinishListener;
import app.exam.ui.SummarySender;
import app.exam.ui.TodayExamLoader;

import com.google.gson.Gson;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.alsavia.dayavision.ConnectionFail;
import com.alsavia.dayavision.Home.Practice.PracticeSummery;
import com.alsavia.dayavision.Model.PracticeSummeryResponse;
import com.alsavia.dayavision.Model.TExamQuestResponse;
import com.alsavia.dayavision.Model.TExamQuestResult;
import com.alsavia.dayavision.PageNotFound;
import com.alsavia.dayavision.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The exam itself: its questions, one option each, under TimerService's countdown. Finishing, or
 * the time running out, sends the counts and answers and opens the summary.
 */
public class TodayExam_4 extends AppCompatActivity implements TodayExamLoader.TodayExamListener, SummarySender.SummaryListener {

    /**
     * examId comes from the intent and userId from preferences; both are 0 when missing.
     */
    public int examId, userId;
    public PracticeQuestionAdapter adapter;
    public CircularProgressBar progressBar;
    public TextView timerText;
    /**
     * Registered in onCreate and unregistered in onDestroy; the two calls must stay paired.
     */
    public ExamTimerReceiver receiver;
    public AlertDialog dialog;
    /**
     * The exam's time and the time left, in milliseconds.
     */
    public long examTime = 0, timeLeft = 0;
    /**
     * Set when a send starts and cleared by onError. It keeps the time-up broadcast and the Finish
     * button from sending the same answers twice.
     */
    public boolean sent = false;

    /**
     * The resume, confirm and cancel buttons all close their dialog; the exam goes on.
     */
    public static void handleDialogClick(TodayExam_4 exam) {
        exam.dialog.dismiss();
    }

    /**
     * Shows the time left that TimerService broadcasts; its last broadcast sends the answers.
     */
    public static void handleBroadcast(TodayExam_4 exam, Intent intent) {
        // A broadcast without the extra reads as 0 ms left.
        exam.timeLeft = intent.getLongExtra("countdown", 0);
        // For example, 125000 ms gives 125 s and shows "02:05". 6000 s shows "100:00", because
        // %02d sets only a minimum width.
        long seconds = exam.timeLeft / 1000;
        exam.timerText.setText(String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60));

        // The answers are sent before the dialog is built, so the send starts even if the dialog
        // is never confirmed.
        if (intent.getBooleanExtra("finished", false)) {
            exam.sendSummary();
            exam.dialog = new AlertDialog.Builder(exam)
                    .setMessage("Time is up. Your answers are being sent.")
                    .setPositiveButton("OK", new ConfirmExitListener(exam))
                    .show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_today_exam_4);
        progressBar = findViewById(R.id.circularProgressBar);
        timerText = findViewById(R.id.timer);

        examId = getIntent().getIntExtra("exam_id", 0);
        userId = getSharedPreferences("user_and_institute_id", Context.MODE_PRIVATE).getInt("user_id", 0);

        receiver = new ExamTimerReceiver(this);
        IntentFilter filter = new IntentFilter(TimerService.COUNTDOWN);
        // From API 33, RECEIVER_NOT_EXPORTED lets only this app's broadcasts reach the receiver,
        // which matches TimerService's setPackage.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }

        // The receiver is already registered here, and the service starts only after the questions
        // load, so no countdown broadcast is missed.
        new TodayExamLoader().loadExam(this, examId);
    }

    @Override
    public void onExamLoaded(List<TExamQuestResult> questions, TExamQuestResponse response) {
        progressBar.setVisibility(View.GONE);
        // With no questions, no timer starts and adapter stays null, so sendSummary returns
        // without doing anything.
        if (questions == null) {
            startActivity(new Intent(this, PageNotFound.class));
            return;
        }
        // The adapter gets its own copy of the loaded list.
        adapter = new PracticeQuestionAdapter(new ArrayList<>(questions), examId);
        RecyclerView recyclerView = findViewById(R.id.examRV);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);

        // the exam's time comes in seconds
        examTime = response.getTime() * 1000L;
        // Starting at the full time makes the time spent 0 until the first broadcast arrives.
        timeLeft = examTime;
        // If the service is started again, TimerService cancels its previous countdown before
        // starting a new one.
        startService(new Intent(this, TimerService.class).putExtra("time", examTime));
    }

    public void onClickFinish(View view) {
        // Finish sends the answers; Cancel goes to CancelExamListener, which only closes the
        // dialog.
        dialog = new AlertDialog.Builder(this)
                .setMessage("Finish the exam and send your answers?")
                .setPositiveButton("Finish", (d, which) -> sendSummary())
                .setNegativeButton("Cancel", new CancelExamListener(this))
                .show();
    }

    @Override
    public void onBackPressed() {
        dialog = new AlertDialog.Builder(this)
                .setMessage("Leave the exam? Your answers will not be sent.")
                .setPositiveButton("Leave", new StopTimerAndFinishListener(this))
                .setNegativeButton("Resume", new ResumeExamListener(this))
                .show();
    }

    /**
     * Stops the countdown and sends the counts, the time spent (seconds) and every answer.
     */
    public void sendSummary() {
        // adapter is null until the questions load, and sent blocks a second send while one is
        // pending.
        if (adapter == null || sent) {
            return;
        }
        sent = true;
        // Stopping the service runs its onDestroy, which cancels the countdown, so no later
        // broadcast, including "finished", arrives.
        stopService(new Intent(this, TimerService.class));
        // The adapter's own timer is stopped as well.
        adapter.timer.cancel();
        progressBar.setVisibility(View.VISIBLE);

        int attended = adapter.attemptedCount;
        int correct = adapter.correctCount;
        // With 50 questions, 42 attended and 30 correct, missed is 8 and wrong (attended -
        // correct) is 12.
        int missed = adapter.questions.size() - attended;
        // Whole seconds spent, with the remainder dropped. With examTime 1800000 and timeLeft
        // 600000, the result is 1200.
        long time = (examTime - timeLeft) / 1000;
        String result = new Gson().toJson(adapter.results);

        // Argument order after time: attended, missed, correct, wrong, exam id, answers as JSON.
        new SummarySender().sendTodayExam(this, userId, time, attended, missed, correct, attended - correct, examId, result, 1);
    }

    @Override
    public void onSummarySent(PracticeSummeryResponse response) {
        // Closes the time-up or finish dialog before the screen goes away.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Uses the exam id from the server's response, and finishes so that back from the summary
        // skips the exam.
        Intent intent = new Intent(this, PracticeSummery.class);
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
        // Always registered by onCreate, so this unregister pairs with it.
        unregisterReceiver(receiver);
        // adapter is null when the questions never loaded.
        if (adapter != null) {
            adapter.timer.cancel();
        }
        super.onDestroy();
    }
}
