/*
 * Shows a popup menu from pop_up_questions, anchored on a question row's more button. Taps on its
 * items go to PopupMenuItemListener together with the question's id.
 */
package app.belsatra;

import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.PopupMenu;

import com.alsavia.dayavision.Model.Pq_Questions_Result;
import com.alsavia.dayavision.R;

public class MoreButtonClickListener implements View.OnClickListener {
    public final QuestionAdapter adapter;
    public final Pq_Questions_Result question;
    public final ImageButton moreButton;

    public MoreButtonClickListener(QuestionAdapter adapter, Pq_Questions_Result question, ImageButton moreButton) {
        this.adapter = adapter;
        this.question = question;
        this.moreButton = moreButton;
    }

    @Override
    public void onClick(View view) {
        // The id comes from the question bound to this row when the listener was created.
        int questionId = question.getId();
        // Anchoring to the button makes the popup open next to the row that was tapped.
        PopupMenu popup = new PopupMenu(adapter.context, moreButton);
        popup.inflate(R.menu.pop_up_questions);
        popup.setOnMenuItemClickListener(new PopupMenuItemListener(this, questionId));
        popup.show();
    }
}
