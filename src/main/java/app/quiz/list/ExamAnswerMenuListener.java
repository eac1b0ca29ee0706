/*
 * Handles the menu3 entry only. It starts ExamPopup with con_id set to the id of the
 * QuizListAdapter item at the stored position, and type set to 1. Returning false reports every
 * click as unhandled to PopupMenu.
 */
package app.quiz.list;

import android.content.Intent;
import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.alsavia.dayavision.ExamPopup;
import com.alsavia.dayavision.R;

public class ExamAnswerMenuListener implements PopupMenu.OnMenuItemClickListener{
    public final AnswerMoreMenuClickListener owner ;

    public ExamAnswerMenuListener(AnswerMoreMenuClickListener owner) {
        this.owner = owner;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {

        if (menuItem.getItemId() == R.id.menu3) {

            // The item is looked up when the entry is chosen, not when the row was bound.
            int id = owner.owner.items.get( owner.position ).getId();
            Intent intent = new Intent( owner.owner.context, ExamPopup.class);
            intent.putExtra("con_id" , id  );
            intent.putExtra("type" , 1 );
            owner.owner.context.startActivity( intent );

        }

        return false ;
    }
}
