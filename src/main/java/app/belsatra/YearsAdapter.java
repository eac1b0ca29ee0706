package app.belsatra;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.ActivityHelper;

import com.squareup.picasso.Picasso;

import com.alsavia.dayavision.Model.Pq_Year_Result;
import com.alsavia.dayavision.R;

import java.util.ArrayList;

/**
 * Lists the years of one exam within a subject. Each row shows the year and its icon, and a tap
 * opens the district list with the year, the exam and the subject.
 */
public class YearsAdapter extends RecyclerView.Adapter {

    /**
     * Null until a row is tapped; YearsClickListener writes the chosen id here.
     */
    public String yearId;
    public ArrayList<Pq_Year_Result> years;
    public Context context;
    public String examId;
    public String examName;
    public String subId;

    public YearsAdapter(ArrayList<Pq_Year_Result> years, Context context, String examId, String examName, String subId) {
        this.years = years;
        this.context = context;
        this.examId = examId;
        this.examName = examName;
        this.subId = subId;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ActivityHelper.inflate(parent, R.layout.previous_questions_item, parent, false);
        return new YearViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        YearViewHolder viewHolder = (YearViewHolder) holder;
        Pq_Year_Result year = years.get(position);

        viewHolder.nameText.setText(String.valueOf(year.getPqyear()));
        Picasso.get().load(ActivityHelper.buildUrl("https://media.example/uploads/pq_year/crop/").append(year.getIcon()).toString()).into(viewHolder.icon, null);
        viewHolder.itemView.setOnClickListener(new YearsClickListener(this, year));
    }

    @Override
    public int getItemCount() {
        return years.size();
    }

    public class YearViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public ImageView icon;

        public YearViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.txtName);
            icon = itemView.findViewById(R.id.icon);
        }
    }
}
