/*
 * RecyclerView adapter for Home's current-affairs rows. Each bind sets the title and starts a
 * Picasso load of currentAffairPath joined with the item's image name. setItems swaps the whole
 * list and calls notifyDataSetChanged, so every visible row rebinds. context and currentAffairPath
 * are kept from construction and are not changed by setItems.
 */
package app.ui.screens.home.currentaffairs;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.ActivityHelper;

import com.alsavia.dayavision.Model.HomeCurrentAffairResult;
import com.alsavia.dayavision.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Home's current affairs: each row shows the title and image.
 */
public class CurrentAffairAdapter extends RecyclerView.Adapter {
    public ArrayList<HomeCurrentAffairResult> items;
    public Context context;
    public String currentAffairPath;

    public CurrentAffairAdapter(ArrayList<HomeCurrentAffairResult> items, Context context, String currentAffairPath) {
        this.items = items;
        this.context = context;
        this.currentAffairPath = currentAffairPath;
    }

    /**
     * The reference is replaced, not copied, and no per-item change is known, so the whole list is
     * rebound.
     */
    public void setItems(ArrayList<HomeCurrentAffairResult> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ActivityHelper.inflate(parent, R.layout.current_affair_item, parent, false);
        return new CurrentAffairViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast is needed by the raw adapter type; it holds because onCreateViewHolder only
        // creates CurrentAffairViewHolder.
        CurrentAffairViewHolder viewHolder = (CurrentAffairViewHolder) holder;
        HomeCurrentAffairResult item = items.get(position);
        viewHolder.title.setText(item.getTitle());
        // Path and image name are joined as plain strings, so currentAffairPath must end where the
        // name begins; the null callback means no success or error hook.
        Picasso.get().load(currentAffairPath + item.getImage()).into(viewHolder.image, null);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class CurrentAffairViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageView image;

        /**
         * Views are looked up once per inflated row and reused on later binds.
         */
        public CurrentAffairViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.caTitle);
            image = itemView.findViewById(R.id.caImage);
        }
    }
}
