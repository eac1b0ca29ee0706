/*
 * Handles picks from a question's popup menu. Only the menu3 item acts: it opens ExamPopup with
 * the question id under "con_id" and a fixed type of 4, using the adapter's context reached
 * through the menu click listener.
 */
package app.ui.questions;

import android.content.Intent;
import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.alsavia.dayavision.ExamPopup;
import com.alsavia.dayavision.R;

public class PopupMenuItemListener implements PopupMenu.OnMenuItemClickListener{
    public final QuestionMenuClickListener listener;
    public final int conId;

    public PopupMenuItemListener(QuestionMenuClickListener listener, int conId) {
        this.listener = listener;
        this.conId = conId;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.menu3) {
            Intent intent = new Intent(listener.adapter.context, ExamPopup.class);
            intent.putExtra("con_id", conId);
            intent.putExtra("type", 4);
            listener.adapter.context.startActivity(intent);
        }
        // Returns false for every item, menu3 included, which tells PopupMenu the click was not
        // consumed.
        return false;
    }
}
