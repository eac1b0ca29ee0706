/*
 * Handles the menu3 entry only. It starts ExamPopup from QuestionAdapter's context with con_id set
 * to the id captured by MoreMenuClickListener, and type set to 2. Any other entry is ignored, and
 * false is returned in both cases.
 */
package app.quiz.list;

import android.content.Intent;
import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.alsavia.dayavision.ExamPopup;
import com.alsavia.dayavision.R;

public class ExamMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    public final MoreMenuClickListener owner ;
    public final int id ;

    public ExamMenuItemListener(MoreMenuClickListener owner, int id) {
        this.owner = owner;
        this.id = id;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.menu3) {
            Intent intent = new Intent( owner.adapter.context, ExamPopup.class);
            intent.putExtra("con_id" , id );
            intent.putExtra("type" , 2 );
            owner.adapter.context.startActivity( intent );
        }
        return false;
    }
}
