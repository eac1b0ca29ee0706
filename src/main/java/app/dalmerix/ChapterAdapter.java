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
 * Lists the chapters of one subject. A tap opens the chapter's notes in DALMERIX_4.
 */
public class ChapterAdapter extends RecyclerView.Adapter<ChapterAdapter.ChapterViewHolder> {

    public ArrayList<SubjectsResult> results;
    public Context context;
    public int cls;
    public int type;

    public ChapterAdapter(ArrayList<SubjectsResult> results, Context context, int cls, int type) {
        this.results = results;
        this.context = context;
        this.cls = cls;
        this.type = type;
    }

    @NonNull
    @Override
    public ChapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ActivityHelper.inflate(parent, R.layout.new_sub_item, parent, false);
        return new ChapterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ChapterViewHolder holder, int position) {
        SubjectsResult chapter = results.get(position);
        Picasso request = ActivityHelper.getPicassoRequest(chapter, holder.subName);
        StringBuilder url = ActivityHelper.newStringBuilder("https://media.example/uploads/subject/crop/");
        ActivityHelper.buildImageRequest(chapter, url, request).into(holder.icon, null);
        // Rebound on every bind, so a recycled row opens the chapter it now shows.
        holder.itemView.setOnClickListener(new ChapterClickListener(this, chapter));
    }

    @Override
    public int getItemCount() {
        return results.size();
    }

    public class ChapterViewHolder extends RecyclerView.ViewHolder {
        public TextView subName;
        public ImageView icon;

        public ChapterViewHolder(@NonNull View itemView) {
            super(itemView);
            subName = itemView.findViewById(R.id.sub_name);
            icon = itemView.findViewById(R.id.icon);
        }
    }
}
