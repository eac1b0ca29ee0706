/*
 * Toggles a question's bookmark from its row. It sends the toggle to the server, then at once
 * flips the stored status of the item at the captured position, so the icon changes before any
 * reply. The server's answer goes to the adapter's context.
 */
package app.belsatra;

import android.util.Log;
import android.view.View;

import app.bookmark.BookmarkHelper;

import com.alsavia.dayavision.Model.Pq_Questions_Result;

public class QuestionBookmarkClickListener implements View.OnClickListener {
    public final QuestionAdapter2 adapter;
    /**
     * Sent as the content id, with type 2, in the toggle request.
     */
    public final int questionId;
    public final Pq_Questions_Result question;
    /**
     * Captured at bind time; used both to find the item to flip and to redraw that row.
     */
    public final int position;

    public QuestionBookmarkClickListener(QuestionAdapter2 adapter, int questionId, Pq_Questions_Result question, int position) {
        this.adapter = adapter;
        this.questionId = questionId;
        this.question = question;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The host must implement ItemClickListener.
        adapter.bookmarker.toggleBookmark((BookmarkHelper.ItemClickListener) adapter.context, adapter.userId, 2, questionId);
        // Flip the local state so the icon is redrawn right away
        if (question.getBookmark_status() == 0) {
            // The status tested comes from the question captured at bind: 0 becomes 1, and any
            // other value becomes 0.
            Log.e("TAG", "onClick: book_1");
            adapter.questions.get(position).setBookmark_status(1);
        } else {
            Log.e("TAG", "onClick: book_0");
            adapter.questions.get(position).setBookmark_status(0);
        }
        // Rebinds only this row, so it shows the flipped status.
        adapter.notifyItemChanged(position);
    }
}
