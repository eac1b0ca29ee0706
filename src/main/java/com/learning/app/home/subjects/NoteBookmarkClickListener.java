/*
 * Handles a tap on a note's bookmark button. It asks the adapter's BookmarkHelper to toggle the
 * bookmark for the user, flips the note's local status, and asks for the row to be redrawn.
 */
package com.learning.app.home.subjects;

import android.view.View;

import com.alsavia.dayavision.Model.NotesResult;

import app.bookmark.BookmarkHelper;

public class NoteBookmarkClickListener implements View.OnClickListener {
    /**
     * The bookmark type that notes are kept under.
     */
    public static final int TYPE = 5;
    public final NotesAdapter adapter;
    public final NotesResult note;
    public final int position;

    public NoteBookmarkClickListener(NotesAdapter adapter, NotesResult note, int position) {
        this.adapter = adapter;
        this.note = note;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // adapter.context must implement BookmarkHelper.ItemClickListener (Subjects_3 does).
        adapter.bookmarkHelper.toggleBookmark((BookmarkHelper.ItemClickListener) adapter.context, adapter.userId, TYPE, note.getId());
        // The local flip does not wait for the server reply. A status of 0 becomes 1 and any other
        // value becomes 0, and the rebind then picks the icon from it.
        note.setBookmark_status(note.getBookmark_status() == 0 ? 1 : 0);
        adapter.notifyItemChanged(position);
    }
}
