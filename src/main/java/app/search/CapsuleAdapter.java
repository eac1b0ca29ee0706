/*
 * Lists search results as rows with a heading, a description and one fixed image, and makes each
 * row open its result's page when tapped. The list is held by reference: CapsuleFragment appends
 * each fetched page to results and then notifies the adapter, so the list must be mutable.
 */
package app.search;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ActivityHelper;

import com.alsavia.dayavision.Model.Search_Result;
import com.alsavia.dayavision.R;

import java.util.List;

public class CapsuleAdapter extends RecyclerView.Adapter<CapsuleAdapter.CapsuleViewHolder> {
    /**
     * Shared with CapsuleFragment, which adds pages to it directly. getItemCount and each bind
     * read it as it stands.
     */
    public List<Search_Result> results;
    /**
     * Used by the click listener to start the next activity.
     */
    public Context context;

    public CapsuleAdapter(List<Search_Result> results, Context context) {
        this.context = context;
        this.results = results;
    }

    @NonNull
    @Override
    public CapsuleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ActivityHelper.inflate(parent, R.layout.capsule_search_item, parent, false);
        return new CapsuleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CapsuleViewHolder holder, int position) {

        Search_Result data = results.get(position);

        holder.text2.setText(data.getDescription());
        holder.text1.setText(data.getHeading());
        // Every row gets the same drawable, whatever the result's data.
        holder.image1.setImageResource(R.drawable.sub_img2);

        // A new listener holding this row's result replaces any listener set on a recycled view.
        holder.itemView.setOnClickListener(new CapsuleItemClickListener(this, data));
    }

    @Override
    public int getItemCount() {
        return results.size();
    }

    public class CapsuleViewHolder extends RecyclerView.ViewHolder {

        public ImageView image1;
        public TextView text1, text2;

        public CapsuleViewHolder(@NonNull View itemView) {
            super(itemView);
            image1 = itemView.findViewById(R.id.image1);
            text1 = itemView.findViewById(R.id.text1);
            text2 = itemView.findViewById(R.id.text2);

        }
    }

}
