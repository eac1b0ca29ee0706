/*
 * Shows subjects in a RecyclerView built from subjects_item rows. Each row's image is loaded
 * through ActivityHelper and Picasso, and each row gets a tap handler. The handler comes from
 * clickListener, which subclasses override, so the binding code is shared while the destination
 * changes. Because holders are reused, each bind replaces both the image load target and the click
 * listener.
 */
package com.learning.app.home.subjects;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import com.alsavia.dayavision.Model.SubjectsResult;
import com.alsavia.dayavision.R;

import java.util.ArrayList;

import app.util.ActivityHelper;

/**
 * Top-level subjects; a row opens Subjects_2 with the subject's children, or a class subject's
 * videos (see SubjectClickListener).
 */
public class SubjectsAdapter extends RecyclerView.Adapter<SubjectsAdapter.SubjectViewHolder> {

    public ArrayList<SubjectsResult> items;
    public Context context;
    /**
     * SubjectClickListener reads this when a row is tapped to choose the next screen.
     * SubjectDetailAdapter keeps it, but its listener never reads it.
     */
    public int type;

    public SubjectsAdapter(ArrayList<SubjectsResult> items, Context context, int type) {
        this.items = items;
        this.context = context;
        this.type = type;
    }

    @NonNull
    @Override
    public SubjectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ActivityHelper.inflate(parent, R.layout.subjects_item, parent, false);
        return new SubjectViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SubjectViewHolder holder, int position) {
        SubjectsResult subject = items.get(position);
        // The subject, the holder's name view and the base path all go to ActivityHelper, which
        // returns the request. That request loads into the icon with no callback, so a failed
        // image load reports nothing here.
        Picasso picasso = ActivityHelper.getPicassoRequest(subject, holder.subName);
        StringBuilder url = ActivityHelper.newStringBuilder("https://media.example/uploads/subject/crop/");
        ActivityHelper.buildImageRequest(subject, url, picasso).into(holder.icon, null);
        holder.itemView.setOnClickListener(clickListener(subject));
    }

    /**
     * What a row does when tapped: here it opens the subject's children.
     */
    public View.OnClickListener clickListener(SubjectsResult subject) {
        return new SubjectClickListener(this, subject);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class SubjectViewHolder extends RecyclerView.ViewHolder {
        public TextView subName;
        public ImageView icon;

        public SubjectViewHolder(@NonNull View itemView) {
            super(itemView);
            subName = itemView.findViewById(R.id.sub_name);
            icon = itemView.findViewById(R.id.icon);
        }
    }
}
