/*
 * Binds ExamListResult items into rows showing name and date, and gives each bound row a fresh
 * ExamItemClickListener that reads the context back from this adapter. Both fields are public and
 * replaced by plain assignment, so a caller that changes items must notify the adapter itself.
 */
package com.learning.app.home.sidemenu.ranklist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alsavia.dayavision.Model.ExamListResult;
import com.alsavia.dayavision.R;

import java.util.ArrayList;

/**
 * Lists the user's exams; a row opens the exam's rank list.
 */
public class ExamListAdapter extends RecyclerView.Adapter<ExamListAdapter.ExamViewHolder> {

    public ArrayList<ExamListResult> items;
    public Context context;

    public ExamListAdapter(ArrayList<ExamListResult> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @NonNull
    @Override
    public ExamViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passes the parent but attachToRoot false: RecyclerView attaches rows itself, and the
        // parent still lets the XML layout params apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.exam_list_item, parent, false);
        return new ExamViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ExamViewHolder holder, int position) {
        ExamListResult exam = items.get(position);
        holder.name.setText(exam.getExam_name());
        holder.date.setText(exam.getDate());
        // A new listener on every bind, so a recycled row opens the exam it shows now, not the one
        // it showed first.
        holder.itemView.setOnClickListener(new ExamItemClickListener(this, exam));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * An inner, non-static class, so each holder keeps a reference to its adapter.
     */
    public class ExamViewHolder extends RecyclerView.ViewHolder {
        public TextView name, date;

        public ExamViewHolder(@NonNull View itemView) {
            super(itemView);
            // Views are looked up once per holder, not on every bind.
            name = itemView.findViewById(R.id.name);
            date = itemView.findViewById(R.id.date);
        }
    }
}
