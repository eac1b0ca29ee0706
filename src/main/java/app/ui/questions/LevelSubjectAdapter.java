/*
 * Lists subjects for one level and type, each row showing a name and an image loaded by Picasso
 * through ActivityHelper. A tap goes to SubjectClickListenerFromAdapter. That listener copies the
 * subject's id, sub flag and name into this adapter's subId, subType and subName. It then reads
 * them back, together with level, type and context, to build the intent for the next screen.
 */
package app.ui.questions;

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

public class LevelSubjectAdapter extends RecyclerView.Adapter<LevelSubjectAdapter.SubjectViewHolder> {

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
     * level and type are fixed at construction and sent on with taps: level with every tap, type
     * only when a subject opens QuestionAnswer_3.
     */
    public int level;
    public int type;

    public LevelSubjectAdapter(ArrayList<SubjectsResult> subjects, Context context, int level, int type) {
        this.subjects = subjects;
        this.context = context;
        this.level = level;
        this.type = type;
    }

    @NonNull
    @Override
    public LevelSubjectAdapter.SubjectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ActivityHelper.inflate(parent, R.layout.new_sub_item, parent, false);
        return new LevelSubjectAdapter.SubjectViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LevelSubjectAdapter.SubjectViewHolder holder, final int position) {
        final SubjectsResult subject = subjects.get(position);
        // The row's name view is passed in with the subject; the request built from the returned
        // Picasso instance fills the icon.
        Picasso picasso = ActivityHelper.getPicassoRequest(subject, holder.subName);

        StringBuilder url = ActivityHelper.newStringBuilder("https://media.example/uploads/subject/crop/");

        ActivityHelper.buildImageRequest(subject, url, picasso).into(holder.icon, null);
        // A fresh listener on each bind keeps a recycled row tied to the subject it now shows.
        holder.itemView.setOnClickListener(new SubjectClickListenerFromAdapter(this, subject));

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
