/*
 * Opens Capsule_4 for a tapped bookmark row, passing the bookmark's heading and description.
 */
package app.quiz.list;

import android.content.Intent;
import android.view.View;

import com.alsavia.dayavision.Home.Capsule.Capsule_4;
import com.alsavia.dayavision.Model.Bm_List_Result;

/**
 * Opens the bookmarked note or capsule in the row, showing its heading and description.
 */
public class BookmarkItemClickListener implements View.OnClickListener {
    public final BookmarkAdapter adapter;
    /**
     * The row index at bind time; the item is read by this index only when the tap happens.
     */
    public final int position;

    public BookmarkItemClickListener(BookmarkAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Reading the item at tap time means it reflects the list's contents then, not at bind
        // time.
        Bm_List_Result result = adapter.items.get(position);
        Intent intent = new Intent(adapter.context, Capsule_4.class);
        intent.putExtra("heading", result.getHeading());
        // Only heading and description go along; Capsule_4 gets no id.
        intent.putExtra("description", result.getDescription());
        adapter.context.startActivity(intent);
    }
}
