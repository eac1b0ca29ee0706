/*
 * Opens Subjects_4 for one tapped study-material row, passing the row's file name and heading.
 * is_study is always true here, while NoteClickListener sends false.
 */
package com.learning.app.home.studymaterial;

import android.content.Intent;
import android.view.View;

import com.alsavia.dayavision.Home.Subjects.Subjects_4;
import com.alsavia.dayavision.Model.StudyMaterialResult;

public class MaterialClickListener implements View.OnClickListener {
    public final StudyMaterialAdapter adapter;
    public final StudyMaterialResult material;

    public MaterialClickListener(StudyMaterialAdapter adapter, StudyMaterialResult material) {
        this.adapter = adapter;
        this.material = material;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, Subjects_4.class);
        intent.putExtra("is_study", true);
        // isModelExam is read from the adapter at click time, not at bind time, so changing the
        // adapter's flag also affects rows already on screen.
        intent.putExtra("isModelExam", adapter.isModelExam);
        intent.putExtra("file_name", material.getFile_name());
        intent.putExtra("heading", material.getHeading());
        adapter.context.startActivity(intent);
    }
}
