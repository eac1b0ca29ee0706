/*
 * Shows a question's overflow menu next to its more button and passes the menu's choices to
 * QuestionMenuItemListener with this question's id.
 */
package app.belsatra;

import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.PopupMenu;

import com.alsavia.dayavision.Model.Pq_Questions_Result;
import com.alsavia.dayavision.R;

public class QuestionMoreClickListener implements View.OnClickListener {
    public final QuestionAdapter2 adapter;
    public final Pq_Questions_Result question;
    /**
     * The anchor for the popup, so the menu opens beside the button that was tapped.
     */
    public final ImageButton moreButton;

    public QuestionMoreClickListener(QuestionAdapter2 adapter, Pq_Questions_Result question, ImageButton moreButton) {
        this.adapter = adapter;
        this.question = question;
        this.moreButton = moreButton;
    }

    @Override
    public void onClick(View view) {
        // A new popup is built on every tap; none is kept between clicks.
        PopupMenu popup = new PopupMenu(adapter.context, moreButton);
        popup.inflate(R.menu.pop_up_questions);
        // The id comes from the question bound to this row.
        popup.setOnMenuItemClickListener(new QuestionMenuItemListener(this, question.getId()));
        popup.show();
    }
}
