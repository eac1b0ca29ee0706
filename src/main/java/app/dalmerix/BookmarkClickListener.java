/*
 * Keeps a note row's bookmark state in step with the server: a tap sends a toggle request through
 * the adapter's helper and flips the row's local status at once. The row is then rebound by
 * position. Everything the listener uses is captured when it is made.
 */
package app.dalmerix;

import android.util.Log;
import android.view.View;

import com.alsavia.dayavision.Model.DALMERIXResult;

public class BookmarkClickListener implements View.OnClickListener {
    public final DalmerixAdapter adapter;
    public final int answerId;
    public final DALMERIXResult result;
    /**
     * The row index at bind time, used both to find the item whose status changes and to rebind
     * that row.
     */
    public final int position;

    public BookmarkClickListener(DalmerixAdapter adapter, int answerId, DALMERIXResult result, int position) {
        this.adapter = adapter;
        this.answerId = answerId;
        this.result = result;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Notes are bookmarked as type 3.
        adapter.helper.toggleBookmark(adapter.listener, adapter.userId, 3, answerId);
        // Flip the local state so the icon is redrawn right away
        if (result.getBookmark_status() == 0) {
            Log.e("TAG", "onClick: book_1");
            // The rule is two-way: a status of 0 becomes 1, and any other value becomes 0.
            adapter.results.get(position).setBookmark_status(1);
        } else {
            Log.e("TAG", "onClick: book_0");
            adapter.results.get(position).setBookmark_status(0);
        }
        adapter.notifyItemChanged(position);
    }
}
