/*
 * Opens Subjects_3 for a tapped child subject and sends only its sub_id extra. The adapter's type
 * and the subject's name are not passed on, unlike in SubjectClickListener.
 */
package com.learning.app.home.subjects;

import android.content.Intent;
import android.view.View;

import com.alsavia.dayavision.Home.Subjects.Subjects_3;
import com.alsavia.dayavision.Model.SubjectsResult;

public class SubjectDetailClickListener implements View.OnClickListener {
    public final SubjectDetailAdapter adapter;
    public final SubjectsResult subject;

    public SubjectDetailClickListener(SubjectDetailAdapter adapter, SubjectsResult subject) {
        this.adapter = adapter;
        this.subject = subject;
    }

    @Override
    public void onClick(View v) {
        // No status extra: Subjects_3 reads 0. Only Subjects_2's heading sends status 1.
        Intent intent = new Intent(adapter.context, Subjects_3.class);
        intent.putExtra("sub_id", subject.getSub_id());
        // The adapter's context starts the screen, as in the other row listeners.
        adapter.context.startActivity(intent);
    }
}
