package app.quiz.list;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * Asks for confirmation before RemoveAnswerConfirmListener removes the item. The field named
 * position receives the item id from AnswerAdapter.
 */
public class RemoveAnswerDialogListener implements View.OnClickListener {
    public final AnswerAdapter owner ;
    public final int position ;

    public RemoveAnswerDialogListener(AnswerAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder( owner.context ) ;

        builder.setTitle("Remove Item");
        builder.setMessage("Do you want to remove this from your bookmarked list ?");
        // A null listener makes "No" only dismiss the dialog.
        builder.setNegativeButton("No", null);

        AlertDialog.OnClickListener listener = new RemoveAnswerConfirmListener(this);

        builder.setPositiveButton("Yes", listener)  ;

        builder.show();
    }
}
