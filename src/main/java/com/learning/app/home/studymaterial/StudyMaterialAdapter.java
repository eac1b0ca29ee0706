/*
 * Shows StudyMaterialResult rows in a RecyclerView and hands each row's tap to a
 * MaterialClickListener. Holders are inflated from study_material_item and bound by position.
 * Every row gets the same icon, its own heading and description, and a fresh listener that reads
 * this adapter's context and isModelExam when clicked.
 */
package com.learning.app.home.studymaterial;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ActivityHelper;

import com.alsavia.dayavision.Model.StudyMaterialResult;
import com.alsavia.dayavision.R;

import java.util.List;

/**
 * Study materials, model questions or model exams. A row opens its file in Subjects_4 from the
 * study folders; isModelExam picks the model exam folder.
 */
public class StudyMaterialAdapter extends RecyclerView.Adapter<StudyMaterialAdapter.MaterialViewHolder> {

    /**
     * Held by reference, since the constructor only assigns it. Changes the caller makes to this
     * list show only after it notifies the adapter, and a null list fails in getItemCount.
     */
    public List<StudyMaterialResult> materials;
    public Context context;
    public boolean isModelExam;

    public StudyMaterialAdapter(List<StudyMaterialResult> materials, Context context, boolean isModelExam) {
        this.materials = materials;
        this.context = context;
        this.isModelExam = isModelExam;
    }

    @NonNull
    @Override
    public MaterialViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ActivityHelper.inflate(parent, R.layout.study_material_item, parent, false);
        return new MaterialViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MaterialViewHolder holder, int position) {
        StudyMaterialResult material = materials.get(position);
        // The icon is one fixed drawable for every row, so no per-item image is loaded.
        holder.image.setImageResource(R.drawable.notes_capsules);
        holder.heading.setText(material.getHeading());
        holder.description.setText(material.getDescription());
        // A new listener on every bind ties the tap to this position's item and replaces the one a
        // recycled holder still carries.
        holder.itemView.setOnClickListener(new MaterialClickListener(this, material));
    }

    @Override
    public int getItemCount() {
        return materials.size();
    }

    public class MaterialViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView heading, description;

        public MaterialViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image1);
            heading = itemView.findViewById(R.id.text1);
            description = itemView.findViewById(R.id.text2);
        }
    }
}
