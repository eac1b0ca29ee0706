/*
 * Shows the name of the exam about to be taken and opens a confirmation popup before it starts.
 * onCreate reads exam_id and exam_name from the intent and gives the start button an
 * ExamPopupListener holding this activity. startExam dismisses popupWindow, so the popup must
 * already be stored in that field when the popup's start calls it. startExam then opens
 * TodayExam_4 with the same exam id and closes this screen.
 */
package com.alsavia.dayavision.Home.TodayExam;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.exam.ui.ExamPopupListener;

import com.alsavia.dayavision.R;

/**
 * Today's exam before it starts: its name and a start button that opens the exam popup; the
 * popup's start opens the exam.
 */
public class TodayExam_2 extends AppCompatActivity {

    /**
     * 0 when the extra is missing; passed unchanged to TodayExam_4.
     */
    public int examId;
    /**
     * Only parentView is assigned in this class; the button views and the popup fields are left
     * for others to set.
     */
    public View parentView, closeButton, startButton;
    public LinearLayout popupLayout;
    public PopupWindow popupWindow;

    public void onClickBack(View view) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_today_exam_2);
        parentView = findViewById(R.id.parentView);

        examId = getIntent().getIntExtra("exam_id", 0);
        TextView name = findViewById(R.id.examName);
        name.setText(getIntent().getStringExtra("exam_name"));

        findViewById(R.id.startExam).setOnClickListener(new ExamPopupListener(this));
    }

    /**
     * Called by the popup's start: closes the popup and this screen, and opens the exam.
     */
    public void startExam() {
        // Dismissed before finish, so the popup is not left attached to a finishing activity.
        popupWindow.dismiss();
        Intent intent = new Intent(this, TodayExam_4.class);
        intent.putExtra("exam_id", examId);
        startActivity(intent);
        // Closing here means back from the exam does not return to this pre-exam screen.
        finish();
    }
}
