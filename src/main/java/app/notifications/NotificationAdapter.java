/*
 * Binds the user's notifications for a RecyclerView, showing each item's title and description as
 * plain text. The items are HomeNews objects, the same type the news list uses. Rows have no tap
 * action.
 */
package app.notifications;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ActivityHelper;

import com.alsavia.dayavision.Model.HomeNews;
import com.alsavia.dayavision.R;

import java.util.ArrayList;

/**
 * The user's notifications: each row shows the title and description.
 */
public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.NotificationViewHolder> {
    /**
     * Holds the caller's list itself, not a copy, so the count and rows follow that list.
     */
    public ArrayList<HomeNews> items;
    public Context context;

    /**
     * context is stored but not read by the binding shown.
     */
    public NotificationAdapter(ArrayList<HomeNews> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @NonNull
    @Override
    public NotificationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ActivityHelper.inflate(parent, R.layout.notification_item, parent, false);
        return new NotificationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NotificationViewHolder holder, int position) {
        // Text is set on every bind, so a recycled row never keeps an earlier item's content.
        HomeNews item = items.get(position);
        holder.title.setText(item.getTitle());
        holder.description.setText(item.getDescription());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class NotificationViewHolder extends RecyclerView.ViewHolder {
        /**
         * The title goes to text1 and the description to text2 of notification_item.
         */
        public TextView title, description;

        public NotificationViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.text1);
            description = itemView.findViewById(R.id.text2);
        }
    }
}
