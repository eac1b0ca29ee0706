/*
 * Shows a popup menu for one BookmarkAdapter row and acts on the choice. onClick inflates
 * pop_up_questions anchored to the row's button and registers this same object as the item
 * listener, so the adapter and position reach onMenuItemClick. Choosing menu3 starts ExamPopup;
 * every other item does nothing.
 */
package app.quiz.list;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.PopupMenu;

import com.alsavia.dayavision.ExamPopup;
import com.alsavia.dayavision.R;

/**
 * "More" button handler for BookmarkAdapter rows. Its menu's menu3 opens ExamPopup to report the
 * item, under the list's bookmark type.
 */
public class BookmarkMoreClickListener implements View.OnClickListener, PopupMenu.OnMenuItemClickListener {
    public final BookmarkAdapter adapter;
    public final int position;
    public final ImageButton button;

    public BookmarkMoreClickListener(BookmarkAdapter adapter, int position, ImageButton button) {
        this.adapter = adapter;
        this.position = position;
        this.button = button;
    }

    @Override
    public void onClick(View view) {
        PopupMenu popupMenu = new PopupMenu(adapter.context, button);
        popupMenu.inflate(R.menu.pop_up_questions);
        popupMenu.setOnMenuItemClickListener(this);
        popupMenu.show();
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.menu3) {
            Intent intent = new Intent(adapter.context, ExamPopup.class);
            // position was fixed when the listener was built, so this reads whatever item sits at
            // that index in adapter.items at click time, with the adapter's type sent alongside.
            intent.putExtra("con_id", adapter.items.get(position).getId());
            intent.putExtra("type", adapter.type);
            adapter.context.startActivity(intent);
        }
        return false;
    }
}
