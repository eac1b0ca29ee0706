/*
 * Removes a bookmark through QuizListAdapter's BookmarkManager with type 1, passing the bound
 * position as the identifier. The owner's context must implement BookmarkManager.BookmarkListener,
 * or the cast throws ClassCastException.
 */
package app.quiz.list;

import android.view.View;

public class AnswerBookmarkClickListener implements View.OnClickListener {
    public final QuizListAdapter owner ;
    public final int position ;

    public AnswerBookmarkClickListener(QuizListAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        owner.bookmarkManager.removeBookmark(
                (BookmarkManager.BookmarkListener)owner.context,
                owner.userId ,
                1 ,
                position
        );

    }
}
