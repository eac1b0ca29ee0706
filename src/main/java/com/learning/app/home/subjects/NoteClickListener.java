/*
 * Opens Subjects_4 for one tapped note row with that note's file name and heading. The note and
 * the adapter are fixed when the row is bound.
 */
package com.learning.app.home.subjects;

import android.content.Intent;
import android.view.View;

import com.alsavia.dayavision.Home.Subjects.Subjects_4;
import com.alsavia.dayavision.Model.NotesResult;

public class NoteClickListener implements View.OnClickListener {
    public final NotesAdapter adapter;
    public final NotesResult note;

    public NoteClickListener(NotesAdapter adapter, NotesResult note) {
        this.adapter = adapter;
        this.note = note;
    }

    @Override
    public void onClick(View v) {
        // is_study false: Subjects_4 opens the file in the notes folder.
        Intent intent = new Intent(adapter.context, Subjects_4.class);
        intent.putExtra("is_study", false);
        // Unlike MaterialClickListener, this sends no isModelExam extra, so only the folder choice
        // through is_study differs.
        intent.putExtra("file_name", note.getFile_name());
        intent.putExtra("heading", note.getHeading());
        adapter.context.startActivity(intent);
    }
}
