/*
 * Shows the districts for one exam and year as rows, each with the district name and a
 * Picasso-loaded icon. The exam and year ids are kept from construction so that
 * DistrictClickListener can forward them, with the tapped district's id, to the next screen.
 * districtId stays null until a row is tapped.
 */
package app.belsatra;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.ActivityHelper;

import com.squareup.picasso.Picasso;

import com.alsavia.dayavision.Model.Pq_Districts_Result;
import com.alsavia.dayavision.R;

import java.util.ArrayList;

public class DistrictAdapter extends RecyclerView.Adapter {

    public String districtId;
    public ArrayList<Pq_Districts_Result> districts;
    public Context context;
    public String yearId;
    public String examId;

    public DistrictAdapter(ArrayList<Pq_Districts_Result> districts, Context context, String yearId, String examId) {
        this.districts = districts;
        this.context = context;
        this.yearId = yearId;
        this.examId = examId;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the same row layout as the exam and year lists, which is why all three view holders
        // look up txtName and icon.
        View view = ActivityHelper.inflate(parent, R.layout.previous_questions_item, parent, false);
        return new DistrictViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DistrictViewHolder viewHolder = (DistrictViewHolder) holder;
        Pq_Districts_Result district = districts.get(position);

        // The icon address is a fixed folder path followed by the district's icon file name;
        // Picasso loads it asynchronously into the row's ImageView, with no completion callback.
        Picasso.get()
         .load(ActivityHelper.buildUrl("https://media.example/uploads/pq_dist/crop/").append(district.getIcon()).toString())
         .into(viewHolder.icon, null);
        viewHolder.nameText.setText(district.getPqdist());

        // A new listener is made on every bind, so a recycled holder's tap opens the district it
        // shows now, not the one it showed before.
        viewHolder.itemView.setOnClickListener(new DistrictClickListener(this, district));
    }

    @Override
    public int getItemCount() {
        return districts.size();
    }

    /**
     * Looks up the two child views once per inflated row, so binding does not repeat findViewById.
     */
    public class DistrictViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public ImageView icon;

        public DistrictViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.txtName);
            icon = itemView.findViewById(R.id.icon);
        }
    }
}
