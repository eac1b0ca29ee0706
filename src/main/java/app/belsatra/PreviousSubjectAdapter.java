/*
 * Shows a list of subjects in a RecyclerView, each row with a name and an image that Picasso loads
 * from a fixed base path built through ActivityHelper. Each bind gives the row a
 * PreviousSubjectClickListener holding this adapter and the row's subject. On a tap, that listener
 * reads context and userId from the adapter and writes the chosen subject id back into subId.
 */
package app.belsatra;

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

public class PreviousSubjectAdapter extends RecyclerView.Adapter<PreviousSubjectAdapter.SubjectViewHolder> {

    /**
     * Rows map one-to-one to this list, and positions index into it directly, so changes to it
     * must be reported to the adapter.
     */
    public ArrayList<SubjectsResult> subjects;

    /**
     * Set by PreviousSubjectClickListener to the last tapped subject's id as a string; null until
     * a row is tapped.
     */
    public String subId;
    public Context context;
    public int userId;

    /**
     * userId is sent unchanged with every subject opened from this list.
     */
    public PreviousSubjectAdapter(ArrayList<SubjectsResult> subjects, Context context, int userId) {
        this.subjects = subjects;
        this.context = context;
        this.userId = userId;
    }

    @NonNull
    @Override
    public PreviousSubjectAdapter.SubjectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ActivityHelper.inflate(parent, R.layout.new_sub_item, parent, false);
        return new PreviousSubjectAdapter.SubjectViewHolder(view);
    }

    @SuppressLint("NewApi")
    @Override
    public void onBindViewHolder(@NonNull PreviousSubjectAdapter.SubjectViewHolder holder, final int position) {
        final SubjectsResult subject = subjects.get(position);
        // The row's name view is passed in together with the subject, and the request built from
        // the returned Picasso instance is loaded into the icon.
        Picasso picasso = ActivityHelper.getPicassoRequest(subject, holder.subName);
        StringBuilder url = ActivityHelper.newStringBuilder("https://media.example/uploads/subject/crop/");

        ActivityHelper.buildImageRequest(subject, url, picasso).into(holder.icon, null);

        // A fresh listener is attached on every bind, so a recycled row opens the subject it now
        // shows.
        holder.itemView.setOnClickListener(new PreviousSubjectClickListener(this, subject));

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
