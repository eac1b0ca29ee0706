/*
 * Binds a list of capsules to rows, each showing a fixed notes icon, the heading and the
 * description, and gives each row a CapsuleClickListener. The list is held as passed, not copied,
 * so getItemCount follows its current size. Callers that change it must notify the adapter.
 */
package app.capsule;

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

import java.util.ArrayList;

/**
 * The course's capsules; a row opens Capsule_4 with the capsule's heading and description.
 */
public class CapsuleAdapter extends RecyclerView.Adapter<CapsuleAdapter.CapsuleViewHolder> {
    /**
     * Shared with the caller; row positions index straight into it.
     */
    public ArrayList<Search_Result> capsules;
    /**
     * Used by CapsuleClickListener to start Capsule_4.
     */
    public Context context;

    public CapsuleAdapter(ArrayList<Search_Result> capsules, Context context) {
        this.capsules = capsules;
        this.context = context;
    }

    @NonNull
    @Override
    public CapsuleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because RecyclerView attaches the row itself.
        View view = ActivityHelper.inflate(parent, R.layout.capsule_item, parent, false);
        return new CapsuleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CapsuleViewHolder holder, int position) {
        Search_Result capsule = capsules.get(position);
        // Every row gets the same icon; only the two texts come from the capsule.
        holder.image1.setImageResource(R.drawable.notes_capsules);
        holder.text1.setText(capsule.getHeading());
        holder.text2.setText(capsule.getDescription());
        // A new listener is made on each bind, capturing this row's capsule.
        holder.itemView.setOnClickListener(new CapsuleClickListener(this, capsule));
    }

    @Override
    public int getItemCount() {
        return capsules.size();
    }

    /**
     * Looks up the three views once per inflated row, so binding doesn't search for them again.
     */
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
