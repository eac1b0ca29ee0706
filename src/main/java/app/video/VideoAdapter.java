/*
 * Binds a list of Search_Result videos to video_item rows that show heading and description. Each
 * bind attaches a new VideoClickListener holding this adapter and that row's item, and the
 * listener opens the player through the adapter's context. The list is held by reference, so
 * callers that change it must notify the adapter.
 */
package app.video;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alsavia.dayavision.Model.Search_Result;
import com.alsavia.dayavision.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists videos by heading and description; a row plays its video.
 */
public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.VideoViewHolder> {

    public List<Search_Result> items;
    public Context context;

    public VideoAdapter(ArrayList<Search_Result> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @NonNull
    @Override
    public VideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, while parent still
        // supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_item, parent, false);
        return new VideoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VideoViewHolder holder, int position) {
        // position comes from RecyclerView and must be below items.size(). Rebinding a recycled
        // row replaces its earlier click listener.
        Search_Result video = items.get(position);
        holder.heading.setText(video.getHeading());
        holder.description.setText(video.getDescription());
        holder.itemView.setOnClickListener(new VideoClickListener(this, video));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {
        public TextView heading, description;

        public VideoViewHolder(@NonNull View itemView) {
            super(itemView);
            heading = itemView.findViewById(R.id.heading);
            description = itemView.findViewById(R.id.description);
        }
    }
}
