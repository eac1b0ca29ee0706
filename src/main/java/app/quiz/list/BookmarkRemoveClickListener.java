/*
 * Confirms, then removes, one bookmark from a BookmarkAdapter row. onClick builds a Yes/No
 * AlertDialog on the adapter's context and makes this object the positive handler. "No" has no
 * handler and only closes the dialog. On "Yes" the DialogInterface overload of onClick passes the
 * context as listener, the adapter's userId and type, and the stored id to removeBookmark.
 */
package app.quiz.list;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

/**
 * Bookmark-button handler for BookmarkAdapter rows. It asks for confirmation, and "Yes" removes
 * the item with this id from the user's bookmarks of the list's type.
 */
public class BookmarkRemoveClickListener implements View.OnClickListener, DialogInterface.OnClickListener {
    public final BookmarkAdapter adapter;
    public final int id;

    public BookmarkRemoveClickListener(BookmarkAdapter adapter, int id) {
        this.adapter = adapter;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context);

        builder.setTitle("Remove Item");
        builder.setMessage("Do you want to remove this from your bookmarked list ?");
        builder.setNegativeButton("No", null);
        builder.setPositiveButton("Yes", this);

        builder.show();
    }

    /**
     * The adapter's context must implement BookmarkManager.BookmarkListener.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        adapter.bookmarkManager.removeBookmark(
                (BookmarkManager.BookmarkListener) adapter.context,
                adapter.userId,
                adapter.type,
                id
        );

        // The toast is shown on the same thread right after removeBookmark returns, not from the
        // BookmarkListener callback.
        Toast.makeText(adapter.context, "Removed Successfully", Toast.LENGTH_SHORT).show();
    }
}
