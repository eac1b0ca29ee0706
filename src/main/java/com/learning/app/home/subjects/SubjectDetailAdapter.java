/*
 * Reuses SubjectsAdapter's layout, image loading and binding unchanged and only swaps the tap
 * handler. Taps therefore open the child's notes without the type check SubjectClickListener
 * makes.
 */
package com.learning.app.home.subjects;

import android.content.Context;
import android.view.View;

import com.alsavia.dayavision.Model.SubjectsResult;

import java.util.ArrayList;

/**
 * The children of one subject, shown like the top-level subjects; a row opens Subjects_3 with
 * that child's notes.
 */
public class SubjectDetailAdapter extends SubjectsAdapter {

    public SubjectDetailAdapter(ArrayList<SubjectsResult> items, Context context, int type) {
        super(items, context, type);
    }

    @Override
    public View.OnClickListener clickListener(SubjectsResult subject) {
        return new SubjectDetailClickListener(this, subject);
    }
}
