/*
 * Reuses PracticeSummery's list and callbacks with its own layout. Its loader call is narrowed to
 * one main subject, whose name it shows from the "subject" extra.
 */
package com.alsavia.dayavision.Home.Practice;

import android.widget.TextView;

import app.exam.ui.SummaryLoader;

import com.alsavia.dayavision.R;

/**
 * One main subject's summary, subject by subject, as SubjectClickListener opens it.
 */
public class PracticeSummerySub_Subwise extends PracticeSummery {

    @Override
    public int layout() {
        return R.layout.activity_practice_summery_sub_subwise;
    }

    @Override
    public void load(String examId, int userId) {
        // This runs after setContentView, so the subject view already exists.
        TextView subject = findViewById(R.id.subject);
        subject.setText(getIntent().getStringExtra("subject"));
        // exam_id comes as a String and parent_id as an int
        new SummaryLoader().loadSub(this, examId, getIntent().getIntExtra("parent_id", 0), userId);
    }
}
