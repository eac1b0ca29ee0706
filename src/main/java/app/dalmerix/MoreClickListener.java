/*
 * Gives each note row an overflow menu anchored at the row's button. This one object handles both
 * the button's click and the menu's item choice. Choosing menu3 opens ExamPopup with the note's id
 * as con_id and type 3, the same type that BookmarkClickListener sends for notes.
 */
package app.dalmerix;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.PopupMenu;

import com.alsavia.dayavision.ExamPopup;
import com.alsavia.dayavision.R;

/**
 * Shows the row's menu; its report entry opens ExamPopup for the note.
 */
public class MoreClickListener implements View.OnClickListener, PopupMenu.OnMenuItemClickListener {
    public final DalmerixAdapter adapter;
    public final ImageButton anchor;
    public final int position;

    public MoreClickListener(DalmerixAdapter adapter, ImageButton anchor, int position) {
        this.adapter = adapter;
        this.anchor = anchor;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // A new menu is built on each tap and anchored at the row's own button, so it opens beside
        // that row.
        PopupMenu popupMenu = new PopupMenu(adapter.context, anchor);
        popupMenu.inflate(R.menu.pop_up_questions);
        popupMenu.setOnMenuItemClickListener(this);
        popupMenu.show();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Only menu3 acts; any other item closes the menu and does nothing.
        if (item.getItemId() == R.id.menu3) {
            Intent intent = new Intent(adapter.context, ExamPopup.class);
            intent.putExtra("con_id", adapter.results.get(position).getId());
            intent.putExtra("type", 3);
            adapter.context.startActivity(intent);
        }
        // False tells the menu the item was not consumed, and this holds for every item, menu3
        // included.
        return false;
    }
}
