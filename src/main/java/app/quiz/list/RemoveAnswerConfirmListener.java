package app.quiz.list;

import android.content.DialogInterface;
import android.widget.Toast;

/**
 * "Yes" handler of the AnswerAdapter removal dialog. It passes the adapter's own listener, user id
 * and type to BookmarkManager.
 */
public class RemoveAnswerConfirmListener implements DialogInterface.OnClickListener {
    public final RemoveAnswerDialogListener owner;

    public RemoveAnswerConfirmListener(RemoveAnswerDialogListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        // No cast is needed because the listener was given to AnswerAdapter's constructor.
        owner.owner.bookmarkManager.removeBookmark(
                owner.owner.listener ,
                owner.owner.userId ,
                owner.owner.type ,
                owner.id
        );

        // Shown as soon as removeBookmark returns.
        Toast.makeText(owner.owner.context, "Removed Successfully", Toast.LENGTH_SHORT).show();

    }
}
