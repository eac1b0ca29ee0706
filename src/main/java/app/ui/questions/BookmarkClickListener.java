/*
 * Toggles a question's bookmark. It asks the adapter's BookmarkHelper to toggle it for the
 * adapter's user, with a fixed 4 and the question id. It then flips the row's local
 * bookmark_status and redraws that row, so the change shows without a reload.
 */
package app.ui.questions;

import android.util.Log;
import android.view.View;

import com.alsavia.dayavision.Model.QnAResult;

import app.bookmark.BookmarkHelper;

public class BookmarkClickListener implements View.OnClickListener {
    public final QnaAdapter adapter;
    public final int conId;
    public final QnAResult result;
    public final int position;

    public BookmarkClickListener(QnaAdapter adapter, int conId, QnAResult result, int position) {
        this.adapter = adapter;
        this.conId = conId;
        this.result = result;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The adapter's context must implement BookmarkHelper.ItemClickListener, or this cast
        // throws ClassCastException.
        adapter.bookmarkHelper.toggleBookmark(
                (BookmarkHelper.ItemClickListener) adapter.context,
                adapter.userId,
                4,
                conId
        );
        // The local flip does not wait for the helper: a status of 0 becomes 1, and any other
        // value becomes 0.
        if (result.getBookmark_status() == 0) {
            Log.e("TAG", "onClick: book_1");
            adapter.results.get(position).setBookmark_status(1);
        } else {
            Log.e("TAG", "onClick: book_0");
            adapter.results.get(position).setBookmark_status(0);
        }
        adapter.notifyItemChanged(position);
    }
}
