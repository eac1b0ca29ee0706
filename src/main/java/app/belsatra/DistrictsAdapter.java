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

/**
 * Lists the districts for one exam year within a subject. Each row shows the district name and its
 * icon, and a tap opens the subject's questions of that district.
 */
public class DistrictsAdapter extends RecyclerView.Adapter {

    /**
     * Null until a row is tapped; DistrictsClickListener writes the chosen id here.
     */
    public String districtId;
    public ArrayList<Pq_Districts_Result> districts;
    public Context context;
    public String yearId;
    public String examId;
    public String subId;

    public DistrictsAdapter(ArrayList<Pq_Districts_Result> districts, Context context, String yearId, String examId, String subId) {
        this.districts = districts;
        this.context = context;
        this.yearId = yearId;
        this.examId = examId;
        this.subId = subId;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ActivityHelper.inflate(parent, R.layout.previous_questions_item, parent, false);
        return new DistrictViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DistrictViewHolder viewHolder = (DistrictViewHolder) holder;
        Pq_Districts_Result district = districts.get(position);

        Picasso.get()
         .load(ActivityHelper.buildUrl("https://media.example/uploads/pq_dist/crop/").append(district.getIcon()).toString())
         .into(viewHolder.icon, null);
        viewHolder.nameText.setText(district.getPqdist());
        viewHolder.itemView.setOnClickListener(new DistrictsClickListener(this, district));
    }

    @Override
    public int getItemCount() {
        return districts.size();
    }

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
