/*
 * Performs the removal when the user taps "Yes" in the dialog built by
 * QuizListRemoveDialogListener. It reaches the QuizListAdapter through owner.owner for its
 * context, userId and bookmarkManager. It passes bookmark type 1 and the owner's stored id to
 * removeBookmark, then shows a toast.
 */
package app.quiz.list;

import android.content.DialogInterface;
import android.widget.Toast;

/**
 * "Yes" handler that removes owner.id with type 1 through the adapter held by the
 * QuizListRemoveDialogListener.
 */
public class QuizListRemoveConfirmListener implements DialogInterface.OnClickListener {

    public final QuizListRemoveDialogListener owner ;

    public QuizListRemoveConfirmListener(QuizListRemoveDialogListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        // owner.owner.context must implement BookmarkManager.BookmarkListener, or this cast throws
        // ClassCastException.
        owner.owner.bookmarkManager.removeBookmark(
                (BookmarkManager.BookmarkListener) owner.owner.context,
                owner.owner.userId,
                1,
                owner.id
        );

        // Shown as soon as removeBookmark returns.
        Toast.makeText(owner.owner.context, "Removed Successfully", Toast.LENGTH_SHORT).show();
    }
}
