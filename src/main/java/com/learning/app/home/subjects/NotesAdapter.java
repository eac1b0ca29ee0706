/*
 * Binds a subject's notes into a RecyclerView whose rows come from subjects_3_item. Each bind sets
 * the fixed icon, the heading, the description and a bookmark icon taken from the note's status.
 * It then attaches two fresh listeners: NoteClickListener for the row and
 * NoteBookmarkClickListener for the button. The bookmark listener uses this adapter's context,
 * userId and bookmarkHelper. After toggling, it changes the note in the list and asks for that
 * position to be rebound.
 */
package com.learning.app.home.subjects;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.bookmark.BookmarkHelper;
import app.util.ActivityHelper;

import com.alsavia.dayavision.Model.NotesResult;
import com.alsavia.dayavision.R;

import java.util.ArrayList;

/**
 * Notes of one subject. A row opens the note's file in Subjects_4; its bookmark button toggles the
 * note's bookmark for the user.
 */
public class NotesAdapter extends RecyclerView.Adapter<NotesAdapter.NoteViewHolder> {

    /**
     * Held by reference. Changes the caller makes to this list show only after it notifies the
     * adapter.
     */
    public ArrayList<NotesResult> notes;
    public Context context;
    public int userId;
    /**
     * One helper per adapter, shared by every row's bookmark listener.
     */
    public BookmarkHelper bookmarkHelper = new BookmarkHelper();

    public NotesAdapter(ArrayList<NotesResult> notes, Context context, int userId) {
        this.notes = notes;
        this.context = context;
        this.userId = userId;
    }

    @NonNull
    @Override
    public NoteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ActivityHelper.inflate(parent, R.layout.subjects_3_item, parent, false);
        return new NoteViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NoteViewHolder holder, int position) {
        NotesResult note = notes.get(position);
        holder.image.setImageResource(R.drawable.notes_capsules);
        holder.heading.setText(note.getHeading());
        holder.description.setText(note.getDescription());
        // Both branches set an icon because holders are reused.
        if (note.getBookmark_status() == 1)
            holder.bookmark.setImageResource(R.drawable.bookmark_24);
        else
            holder.bookmark.setImageResource(R.drawable.bookmark_first_24);
        holder.itemView.setOnClickListener(new NoteClickListener(this, note));
        // This bind-time position is the one the listener later passes to notifyItemChanged.
        holder.bookmark.setOnClickListener(new NoteBookmarkClickListener(this, note, position));
    }

    @Override
    public int getItemCount() {
        return notes.size();
    }

    public class NoteViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView heading, description;
        public ImageButton bookmark;

        public NoteViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image1);
            heading = itemView.findViewById(R.id.text1);
            description = itemView.findViewById(R.id.text2);
            bookmark = itemView.findViewById(R.id.bookmark);
        }
    }
}
