/*
 * Lists the exams as rows, each with a name and a Picasso-loaded icon. Each tap goes to
 * ExamClickListener, which records the tapped exam's id in examId and opens the next screen.
 * examId starts null and is set only by a tap.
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

import com.alsavia.dayavision.Model.Pq_Exam_Result;
import com.alsavia.dayavision.R;

import java.util.ArrayList;

public class ExamAdapter extends RecyclerView.Adapter {

    public String examId;
    public ArrayList<Pq_Exam_Result> exams;
    public Context context;

    public ExamAdapter(ArrayList<Pq_Exam_Result> exams, int lastCheckedPosition, Context context) {
        this.exams = exams;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Shares the row layout used by the year and district lists.
        View view = ActivityHelper.inflate(parent, R.layout.previous_questions_item, parent, false);
        return new ExamViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ExamViewHolder viewHolder = (ExamViewHolder) holder;
        Pq_Exam_Result exam = exams.get(position);

        viewHolder.nameText.setText(exam.getPqexam());
        // The icon URL is a fixed folder path plus the exam's icon file name; Picasso fetches it
        // asynchronously and sets it into the row's ImageView.
        Picasso.get()
         .load(ActivityHelper.buildUrl("https://media.example/uploads/pqexam/crop/").append(exam.getIcon()).toString())
         .into(viewHolder.icon, null);
        // Rebinding replaces the row's previous click listener, so a recycled row always opens the
        // exam now shown in it.
        viewHolder.itemView.setOnClickListener(new ExamClickListener(this, exam));
    }

    @Override
    public int getItemCount() {
        return exams.size();
    }

    /**
     * Holds the name text and icon views, looked up once when the row is inflated.
     */
    public class ExamViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public ImageView icon;

        public ExamViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.txtName);
            icon = itemView.findViewById(R.id.icon);
        }
    }
}
