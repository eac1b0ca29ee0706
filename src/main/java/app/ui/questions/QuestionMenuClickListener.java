/*
 * Shows a popup menu anchored to the row's more button and passes its item clicks to a
 * PopupMenuItemListener carrying the question id.
 */
package app.ui.questions;

import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.PopupMenu;

import com.alsavia.dayavision.R;

public class QuestionMenuClickListener implements View.OnClickListener {
    public final QnaAdapter adapter;
    public final int position;
    public final ImageButton anchor;

    public QuestionMenuClickListener(QnaAdapter adapter, int position, ImageButton anchor) {
        this.adapter = adapter;
        this.position = position;
        this.anchor = anchor;
    }

    @Override
    public void onClick(View v) {
        // The id is read at tap time, using the position captured at bind time, so that position
        // must still be a valid index into results.
        int conId = adapter.results.get(position).getId();

        PopupMenu popupMenu = new PopupMenu(adapter.context, anchor);
        popupMenu.inflate(R.menu.pop_up_questions);
        popupMenu.setOnMenuItemClickListener(new PopupMenuItemListener(this, conId));
        popupMenu.show();
    }
}
