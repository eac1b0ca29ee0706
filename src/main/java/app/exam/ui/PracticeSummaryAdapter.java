/*
 * Shows one expandable row per subject of a practice result, with a colour-coded level, a detail
 * panel of counts, marks and times, and a link to that subject's breakdown. expandedPosition,
 * shared by all rows, decides which single row is open; ExpandToggleListener changes it and
 * redraws the list, and each bind first collapses the row, then opens it if its position matches.
 * Tapping the performance area starts SubjectClickListener, which reads examId and context from
 * this adapter.
 */
package app.exam.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alsavia.dayavision.Model.PracticeResult_Parentwise;
import com.alsavia.dayavision.R;

import java.util.ArrayList;

public class PracticeSummaryAdapter extends RecyclerView.Adapter{

    public ArrayList<PracticeResult_Parentwise> items;

    /**
     * Used to load drawables and animations while binding and to start screens from the row
     * listeners.
     */
    public Context context;
    /**
     * Each list keeps its own. As an int it starts at 0, which leaves the first row open until a
     * click changes it.
     */
    public int expandedPosition;

    /**
     * SubjectClickListener reads this at click time and passes it on as the exam_id extra.
     */
    public String examId;


    public PracticeSummaryAdapter(ArrayList<PracticeResult_Parentwise> itemList, Context ctx) {

        this.items = itemList;
        this.context = ctx;

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

         SummaryViewHolder viewHolder = (SummaryViewHolder) holder;


        String level = null;

        String subjectName = items.get(position).getSubject();
        viewHolder.subjectName.setText(subjectName);

        // p_status 1 to 6 maps to a background drawable and a level label, from 6 Excellent down
        // to 1 Very Weak; for example 4 gives the good style and the label Good.
        switch (items.get(position).getP_status()) {

            case 6:

                viewHolder.headerLayout.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.practice_style_excellent));

                level = "Excellent";
                break;

            case 5:
                viewHolder.headerLayout.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.practice_style_vgood));

                level = "Very Good";
                break;

            case 4:

                viewHolder.headerLayout.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.practice_style_good));

                level = "Good";
                break;

            case 3:

                viewHolder.headerLayout.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.practice_style_average));

                level = "Average";
                break;

            case 2:

                viewHolder.headerLayout.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.practice_style_poor));

                level = "Weak";
                break;

            case 1:

                viewHolder.headerLayout.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.practice_style_vpoor));

                level = "Very Weak";
                break;

            // Any other p_status leaves level null, so the label below is cleared, and sets no
            // background, so the header keeps whatever drawable it had.
            default:

                break;


        }
        viewHolder.levelText.setText(level);

        // Expandable Item select

        viewHolder.expandableLayout.setVisibility(View.GONE);
        // Stops any running arrow turn before the reset, so an animation begun for an earlier
        // position cannot turn the arrow after it.
        viewHolder.expandButton.animate().cancel();
        viewHolder.expandButton.setRotation(0f);

        // The panel is hidden and the arrow turned back first, so a recycled holder shows collapsed
        // unless this position is the open one.
        if (expandedPosition == position){

            // animation
            Animation slideDown = AnimationUtils.loadAnimation(context, R.anim.slide_down);
            // slide_down plays on every bind of the open row, not only on the click that opened
            // it, since notifyDataSetChanged rebinds every row.
            viewHolder.expandableLayout.setVisibility(View.VISIBLE);
            viewHolder.expandableLayout.startAnimation(slideDown);

            // Rotated  down to up
            viewHolder.expandButton.setImageResource(R.drawable.arrow_24_down);

            // Turns the arrow a half turn from the angle reset above, so an open row's arrow
            // always points the other way.
            float rotation = viewHolder.expandButton.getRotation() + 180f;

            // Only the open row animates, to 180 degrees; closed rows stay at the 0 set above.
            viewHolder.expandButton.animate().rotation(rotation).setInterpolator(new AccelerateDecelerateInterpolator());
        }


        // Expand to Click

        viewHolder.itemView.setOnClickListener(new ExpandToggleListener(this, position));


        // Expandable Item Data

        viewHolder.totalQuestText.setText(String.valueOf(items.get(position).getTotal_qs()));
        // The panel text is filled on every bind, open or closed, so opening a row needs no extra
        // data.
        viewHolder.correctText.setText(String.valueOf(items.get(position).getCorrect()));
        viewHolder.skippedText.setText(String.valueOf(items.get(position).getSkip()));
        // Both time fields show a bare number with an s suffix; a total_time of 90 shows as 90 s.
        viewHolder.maxText.setText(String.valueOf(items.get(position).getTotal_time())+" s");
        viewHolder.wrongText.setText(String.valueOf(items.get(position).getWrong()));
        viewHolder.markText.setText(String.valueOf(items.get(position).getMark()));
        viewHolder.timeText.setText(String.valueOf(items.get(position).getTime())+" s");

        // The row's sub_id goes to SubjectClickListener as the parent id for the per-subject
        // screen.
        int parentId = items.get(position).getSub_id();


        // Subjectwise Listener

        viewHolder.performanceLayout.setOnClickListener(new SubjectClickListener(this,parentId,subjectName));


    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.practice_summery_item,parent,false);

        return new SummaryViewHolder(itemView);
    }


    @Override
    public int getItemCount() {

        return items.size();
    }

    /**
     * Caches the header, level, panel fields, arrow and performance views of one row so binds skip
     * the lookups.
     */
    public class SummaryViewHolder extends RecyclerView.ViewHolder {

        public TextView subjectName,levelText;

        // expandable layout textView findById

        public TextView totalQuestText,correctText,skippedText,maxText,wrongText,markText,timeText;

        public RelativeLayout headerLayout,performanceLayout;
        public LinearLayout expandableLayout;

        public ImageButton expandButton;

        public SummaryViewHolder(@NonNull View itemView) {
            super(itemView);

            subjectName = itemView.findViewById(R.id.name);
            levelText = itemView.findViewById(R.id.level);

            // expandable_layout= Linear  findById
            totalQuestText = itemView.findViewById(R.id.totalQuest);
            correctText = itemView.findViewById(R.id.correctAnswer);
            skippedText = itemView.findViewById(R.id.skippedQuest);
            maxText = itemView.findViewById(R.id.maxForeach);
            wrongText = itemView.findViewById(R.id.wrongAns);
            markText = itemView.findViewById(R.id.markPro);
            timeText = itemView.findViewById(R.id.timePro);

            expandButton = itemView.findViewById(R.id.btn);
            expandableLayout = itemView.findViewById(R.id.expandable_layout);
            headerLayout = itemView.findViewById(R.id.header);
            performanceLayout = itemView.findViewById(R.id.performance);

        }
    }
}
