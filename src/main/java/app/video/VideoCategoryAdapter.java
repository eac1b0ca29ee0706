/*
 * Binds SubjectsResult categories to subjects_item rows that show the subject name. A tap goes
 * through CategoryClickListener, which reads this adapter's context and type to open the
 * category's videos. type is only stored here and is passed on unchanged with each click.
 */
package app.video;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alsavia.dayavision.Model.SubjectsResult;
import com.alsavia.dayavision.R;

import java.util.ArrayList;

import app.util.ActivityHelper;

/**
 * Lists video categories by name; a row opens its videos.
 */
public class VideoCategoryAdapter extends RecyclerView.Adapter<VideoCategoryAdapter.CategoryViewHolder> {

    public ArrayList<SubjectsResult> items;
    public Context context;
    /**
     * The list type that is forwarded as the "type" extra to the Videos screen. It is mutable and
     * is read at click time.
     */
    public int type;

    public VideoCategoryAdapter(ArrayList<SubjectsResult> items, Context context, int type) {
        this.items = items;
        this.context = context;
        this.type = type;
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ActivityHelper.inflate(parent, R.layout.subjects_item, parent, false);
        return new CategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
        SubjectsResult subject = items.get(position);
        holder.subName.setText(subject.getSub_name());
        // A new listener on each bind ties the row to the item now at this position, replacing the
        // listener from the row's previous use.
        holder.itemView.setOnClickListener(new CategoryClickListener(this, subject));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        public TextView subName;

        public CategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            subName = itemView.findViewById(R.id.sub_name);
        }
    }
}
