/*
 * Reacts to the question row's popup menu. Only the menu3 item does anything: it opens ExamPopup
 * with the question id as con_id and type 2.
 */
package app.belsatra;

import android.content.Intent;
import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.alsavia.dayavision.ExamPopup;
import com.alsavia.dayavision.R;

public class PopupMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    public final MoreButtonClickListener moreListener;
    public final int questionId;

    public PopupMenuItemListener(MoreButtonClickListener moreListener, int questionId) {
        this.moreListener = moreListener;
        this.questionId = questionId;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.menu3) {
            Intent intent = new Intent(moreListener.adapter.context, ExamPopup.class);
            intent.putExtra("con_id", questionId);
            intent.putExtra("type", 2);
            moreListener.adapter.context.startActivity(intent);
        }
        // Returning false tells PopupMenu the click was not consumed, and this happens for every
        // item, menu3 included.
        return false;
    }
}
