/*
 * Starts from the list given to the constructor; setItems swaps in a new list and redraws every
 * row. The image of each Ranklist_Model is never shown. Because items is public, assigning it
 * directly skips the redraw.
 */
package com.learning.app.home.sidemenu.ranklist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alsavia.dayavision.Model.Ranklist_Model;
import com.alsavia.dayavision.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the ranking of one exam: each row shows the rank and the name.
 */
public class RankListAdapter extends RecyclerView.Adapter<RankListAdapter.RankViewHolder> {

    public List<Ranklist_Model> items;

    /**
     * Takes an ArrayList but stores it as a List, so setItems can later supply any List.
     */
    public RankListAdapter(ArrayList<Ranklist_Model> items) {
        this.items = items;
    }

    /**
     * A null list leaves the rows as they were.
     */
    public void setItems(List<Ranklist_Model> items) {
        if (items != null) {
            this.items = items;
            // Redraws everything, since the new list may differ in length and order.
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public RankViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rank_list_item, parent, false);
        return new RankViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RankViewHolder holder, int position) {
        Ranklist_Model model = items.get(position);
        // String.valueOf is required: passing the int itself would be read as a string resource id
        // and throw for a rank such as 1.
        holder.rank.setText(String.valueOf(model.getRank()));
        holder.name.setText(model.getName());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * An inner, non-static class, so each holder keeps a reference to its adapter.
     */
    public class RankViewHolder extends RecyclerView.ViewHolder {
        public TextView rank, name;

        public RankViewHolder(@NonNull View itemView) {
            super(itemView);
            // Views are looked up once per holder, not on every bind.
            rank = itemView.findViewById(R.id.rank);
            name = itemView.findViewById(R.id.name);
        }
    }
}
