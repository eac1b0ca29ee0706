/*
 * Lists subjects for one level and type as name-and-image rows, with the image loaded by Picasso
 * through ActivityHelper. A tap goes to QnaSubjectClickListener. That listener writes the
 * subject's id, sub flag and name into this adapter's subId, subType and subName. It then uses
 * those, with level, type and context, to choose and start the next screen.
 */
package app.ui.questions;

import android.annotation.SuppressLint;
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

public class QnaSubjectAdapter extends RecyclerView.Adapter<QnaSubjectAdapter.SubjectViewHolder> {

    public ArrayList<SubjectsResult> subjects;

    /**
     * subId, subType and subName hold their defaults until a row is tapped, and afterwards hold
     * the last tapped subject.
     */
    public int subId;
    public int subType;
    public String subName;
    public Context context;
    /**
     * level and type are fixed at construction: level goes with every tap, type only when a
     * subject opens QuestionAnswer_3.
     */
    public int level;
    public int type;

    public QnaSubjectAdapter(ArrayList<SubjectsResult> subjects, Context context, int level, int type) {
        this.subjects = subjects;
        this.context = context;
        this.level = level;
        this.type = type;
    }

    @NonNull
    @Override
    public QnaSubjectAdapter.SubjectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ActivityHelper.inflate(parent, R.layout.new_sub_item, parent, false);
        return new QnaSubjectAdapter.SubjectViewHolder(view);
    }

    @SuppressLint("NewApi")
    @Override
    public void onBindViewHolder(@NonNull QnaSubjectAdapter.SubjectViewHolder holder, final int position) {
        final SubjectsResult subject = subjects.get(position);
        // The row's name view is passed in with the subject; the request built from the returned
        // Picasso instance fills the icon.
        Picasso picasso = ActivityHelper.getPicassoRequest(subject, holder.subName);

        StringBuilder url = ActivityHelper.newStringBuilder("https://media.example/uploads/subject/crop/");

        ActivityHelper.buildImageRequest(subject, url, picasso).into(holder.icon, null);
        // A fresh listener on each bind keeps a recycled row tied to the subject it now shows.
        holder.itemView.setOnClickListener(new QnaSubjectClickListener(this, subject));

    }

    @Override
    public int getItemCount() {
        return subjects.size();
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
