/*
 * Opens the pop_up_questions popup menu on QuizListAdapter's context, anchored on the row's more
 * button. The chosen entry goes to ExamAnswerMenuListener, which reads this listener's owner and
 * position only when an entry is picked.
 */
package app.quiz.list;

import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.PopupMenu;

import com.alsavia.dayavision.R;

public class AnswerMoreMenuClickListener implements View.OnClickListener{
    public final QuizListAdapter owner ;
    public final ImageButton button ;
    public final int position ;

    public AnswerMoreMenuClickListener(QuizListAdapter owner, ImageButton button, int position) {
        this.owner = owner;
        this.button = button;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        PopupMenu popupMenu = new PopupMenu( owner.context ,  button  );
        popupMenu.inflate( R.menu.pop_up_questions);
        popupMenu.setOnMenuItemClickListener( new ExamAnswerMenuListener( this ));
        popupMenu.show();
    }
}
