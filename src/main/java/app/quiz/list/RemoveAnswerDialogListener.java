/*
 * Builds and shows a new AlertDialog on the owning AnswerAdapter's context on each click. No has a
 * null listener, so it only dismisses. Yes runs RemoveAnswerConfirmListener, which reads owner and
 * id from this object.
 */
package app.quiz.list;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * Asks for confirmation before RemoveAnswerConfirmListener removes the item with this id.
 */
public class RemoveAnswerDialogListener implements View.OnClickListener {
    public final AnswerAdapter owner ;
    public final int id ;

    public RemoveAnswerDialogListener(AnswerAdapter owner, int id) {
        this.owner = owner;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder( owner.context ) ;

        builder.setTitle("Remove Item");
        builder.setMessage("Do you want to remove this from your bookmarked list ?");
        builder.setNegativeButton("No", null);

        builder.setPositiveButton("Yes", new RemoveAnswerConfirmListener(this));

        builder.show();
    }
}
