/*
 * Yes handler for QuestionAdapter's removal dialog: it removes the bookmark with type 2 and the
 * stored id, then shows a toast. The adapter's context must implement
 * BookmarkManager.BookmarkListener, or the cast throws ClassCastException.
 */
package app.quiz.list;

import android.content.DialogInterface;
import android.widget.Toast;

public class RemoveBookmarkConfirmListener implements DialogInterface.OnClickListener {
    public final RemoveBookmarkDialogListener owner ;

    public RemoveBookmarkConfirmListener(RemoveBookmarkDialogListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        owner.adapter.bookmarkManager.removeBookmark(
                (BookmarkManager.BookmarkListener)owner.adapter.context,
                owner.adapter.userId,
                2,
                owner.id
        );

        Toast.makeText(owner.adapter.context, "Removed Successfully", Toast.LENGTH_SHORT).show();

    }
}
