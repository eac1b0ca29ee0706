/*
 * Binds subject rows for a RecyclerView: each row gets the subject's name view, an icon loaded
 * through Picasso, and a tap handler. The handler comes from clickListener, which subclasses
 * override; ChapterAdapter uses this to send taps to DALMERIX_4 instead of DALMERIX_3. cls and
 * type are not used for display and are only passed on by the click listeners.
 */
package app.dalmerix;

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
 * Lists the subjects of one class. A tap opens the subject's chapters in DALMERIX_3.
 */
public class SubjectAdapter extends RecyclerView.Adapter<SubjectAdapter.SubjectViewHolder> {

    /**
     * Holds the caller's list itself, not a copy, so changes to that list appear after a notify
     * call.
     */
    public ArrayList<SubjectsResult> results;
    public Context context;
    public int cls;
    /**
     * Not read by this adapter; SubjectClickListener sends it on to DALMERIX_3.
     */
    public int type;

    public SubjectAdapter(ArrayList<SubjectsResult> results, Context context, int cls, int type) {
        this.results = results;
        this.context = context;
        this.cls = cls;
        this.type = type;
    }

    @NonNull
    @Override
    public SubjectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ActivityHelper.inflate(parent, R.layout.new_sub_item, parent, false);
        return new SubjectViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SubjectViewHolder holder, int position) {
        // The subject is read by position on each bind, so rows always show the current contents
        // of results.
        SubjectsResult subject = results.get(position);
        Picasso picasso = ActivityHelper.getPicassoRequest(subject, holder.subName);
        // The base path is handed to buildImageRequest together with the subject and the request.
        StringBuilder url = ActivityHelper.newStringBuilder("https://media.example/uploads/subject/crop/");
        // A null callback means nothing is told when the image loads or fails.
        ActivityHelper.buildImageRequest(subject, url, picasso).into(holder.icon, null);
        // Rebound on every bind, so a recycled row opens the subject it now shows.
        holder.itemView.setOnClickListener(clickListener(subject));
    }

    /**
     * What a row does when tapped: here it opens the subject's chapters.
     */
    public View.OnClickListener clickListener(SubjectsResult subject) {
        // Subclasses override this to change where a tapped row leads while keeping the binding
        // above.
        return new SubjectClickListener(this, subject);
    }

    @Override
    public int getItemCount() {
        return results.size();
    }

    /**
     * Finds the name and icon views once for each created row, instead of looking them up on every
     * bind.
     */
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
