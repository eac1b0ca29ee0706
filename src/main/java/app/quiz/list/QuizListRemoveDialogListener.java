/*
 * Opens a Yes/No confirmation on the owning QuizListAdapter's context when a row's bookmark button
 * is tapped. "No" has no handler and only closes the dialog. "Yes" goes to a new
 * QuizListRemoveConfirmListener built from this object, which later reads both the adapter and the
 * id held here.
 */
package app.quiz.list;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * Bookmark-button handler for QuizListAdapter rows. It asks for confirmation before
 * QuizListRemoveConfirmListener removes the item with this id.
 */
public class QuizListRemoveDialogListener implements View.OnClickListener {
    public final QuizListAdapter owner;
    public final int id;

    public QuizListRemoveDialogListener(QuizListAdapter owner, int id) {
        this.owner = owner;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(owner.context);

        builder.setTitle("Remove Item");
        builder.setMessage("Do you want to remove this from your bookmarked list ?");
        builder.setNegativeButton("No", null);
        builder.setPositiveButton("Yes", new QuizListRemoveConfirmListener(this));

        builder.show();
    }
}
