/*
 * Lists exams with a formatted date, name, rank and a status badge. Each bind turns the exam's
 * server date string into display form, shows or hides the content panel from the expired and
 * attend flags, and picks between a History badge that opens the exam's history through
 * HistoryClickListener and an Expired badge with no action. That listener reads exams and context
 * from this adapter when tapped.
 */
package app.exam.ui;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alsavia.dayavision.Model.TExamListResult;
import com.alsavia.dayavision.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class TodayExamAdapter extends RecyclerView.Adapter{

    public ArrayList<TExamListResult> exams;


    public Context context = null;
    /**
     * Holds only the latest bind's parsed date; each bind sets it back to null before parsing.
     */
    public Date parsedDate = null;
    public TodayExamAdapter(ArrayList<TExamListResult> tExamList, Context ctx) {

        this.exams = tExamList;
        this.context = ctx;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.today_exams_list_item,parent,false);


        return new ExamViewHolder(itemView);

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        ExamViewHolder examViewHolder = (ExamViewHolder) holder;


        String serverDate = exams.get(position).getDate();

        Log.e("TAG", "onTEListSuccess: date1: " + serverDate);

        // Server dates arrive as yyyy-MM-dd and are shown as two-digit day, short month name and
        // four-digit year; both formats use the device's default locale and are made anew on each
        // bind.
        SimpleDateFormat serverDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat displayDateFormat = new SimpleDateFormat("dd MMM yyyy");
        parsedDate = null;
        try {
            parsedDate = serverDateFormat.parse(serverDate);        // pass date as string to convert into java.util.Date ;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Log.e("TAG", " onTEListSuccess: date1: "+parsedDate);
        String displayDate = displayDateFormat.format(parsedDate);
        examViewHolder.dateText.setText(displayDate);


        // Rank is set on every row, even when the rank layout is hidden below.
        examViewHolder.rankText.setText(String.valueOf(exams.get(position).getRank()));
        examViewHolder.nameText.setText(exams.get(position).getName());


        // The content panel is visible only when expired_status and attend_status are both
        // nonzero, and hidden otherwise, also on a row recycled from one that showed it.
        if (exams.get(position).getExpired_status() != 0 && exams.get(position).getAttend_status() != 0){

            examViewHolder.contentLayout.setVisibility(View.VISIBLE);

        } else {
            examViewHolder.contentLayout.setVisibility(View.GONE);
        }

        // Exam  History Status
        if (exams.get(position).getExpired_status() == 1){

            // Only expired_status exactly 1 gets the History badge, the rank and a click-through.
            // Any other value, 0 included, shows Expired, hides the rank and opens nothing.
            examViewHolder.statusLayout.setBackgroundResource(R.drawable.todayexamblue);
            examViewHolder.statusText.setText("History");
            examViewHolder.rankLayout.setVisibility(View.VISIBLE);
            // The listener keeps this position and looks up the exam only when tapped.
            examViewHolder.statusLayout.setOnClickListener(new HistoryClickListener(this, position));
        }else {

            examViewHolder.statusLayout.setBackgroundResource(R.drawable.todayexam_orange_bg);
            examViewHolder.statusText.setText("Expired");
            examViewHolder.rankLayout.setVisibility(View.GONE);
            // Clearing the listener matters on recycled rows, which may still hold a
            // HistoryClickListener from an earlier History row.
            examViewHolder.statusLayout.setOnClickListener(null);

        }



    }


    @Override
    public int getItemCount() {

        // The row count follows the exams list directly, so changes to that list need a notify
        // call to show.
        return exams.size();
    }

    /**
     * Caches the date, rank, name and status texts plus the status, content and rank layouts of
     * one row.
     */
    public class ExamViewHolder extends RecyclerView.ViewHolder {

        public TextView dateText,rankText,nameText,statusText;

        public LinearLayout statusLayout,contentLayout;

        public RelativeLayout rankLayout;

        public ExamViewHolder(@NonNull View itemView) {
            super(itemView);

            dateText = itemView.findViewById(R.id.date);
            rankText = itemView.findViewById(R.id.rank);
            nameText = itemView.findViewById(R.id.name);
            statusLayout = itemView.findViewById(R.id.status_layout);
            statusText = itemView.findViewById(R.id.status);
            rankLayout = itemView.findViewById(R.id.rankLayout);
            contentLayout = itemView.findViewById(R.id.content);
        }
    }
}
