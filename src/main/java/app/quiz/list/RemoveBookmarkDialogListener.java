/*
 * Shows a Yes/No AlertDialog on QuestionAdapter's context for the item id captured at bind time.
 * No only dismisses. Yes hands this object to RemoveBookmarkConfirmListener, which reads adapter
 * and id from it.
 */
package app.quiz.list;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public class RemoveBookmarkDialogListener implements View.OnClickListener {
    public final QuestionAdapter adapter;
    public final int id ;

    public RemoveBookmarkDialogListener(QuestionAdapter adapter, int id) {
        this.adapter = adapter;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder( adapter.context ) ;

        builder.setTitle("Remove Item");
        builder.setMessage("Do you want to remove this from your bookmarked list ?");
        builder.setNegativeButton("No", null);

        builder.setPositiveButton("Yes", new RemoveBookmarkConfirmListener(this));

        builder.show();
    }
}
