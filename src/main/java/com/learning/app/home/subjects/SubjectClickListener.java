/*
 * Opens the next screen for a tapped subject. The screen is chosen from the adapter's type, and
 * the subject's id, its name and that same type are passed along as extras.
 */
package com.learning.app.home.subjects;

import android.content.Intent;
import android.view.View;

import com.alsavia.dayavision.Home.Subjects.Subjects_2;
import com.alsavia.dayavision.Home.Videos.Videos;
import com.alsavia.dayavision.Model.SubjectsResult;

public class SubjectClickListener implements View.OnClickListener {
    public final SubjectsAdapter adapter;
    public final SubjectsResult subject;

    public SubjectClickListener(SubjectsAdapter adapter, SubjectsResult subject) {
        this.adapter = adapter;
        this.subject = subject;
    }

    @Override
    public void onClick(View v) {
        // A public (15) or private (16) class subject opens its class videos.
        Intent intent = new Intent(adapter.context, adapter.type == 15 || adapter.type == 16 ? Videos.class : Subjects_2.class);
        intent.putExtra("sub_id", subject.getSub_id());
        intent.putExtra("sub_name", subject.getSub_name());
        intent.putExtra("type", adapter.type);
        adapter.context.startActivity(intent);
    }
}
