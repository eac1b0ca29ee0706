/*
 * Handles choices from a question's popup menu. Only the menu3 entry acts: it opens ExamPopup with
 * the question's id as con_id, started from the adapter's context.
 */
package app.belsatra;

import android.content.Intent;
import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.alsavia.dayavision.ExamPopup;
import com.alsavia.dayavision.R;

public class QuestionMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    /**
     * Gives access to the adapter, whose context starts ExamPopup.
     */
    public final QuestionMoreClickListener moreListener;
    public final int questionId;

    public QuestionMenuItemListener(QuestionMoreClickListener moreListener, int questionId) {
        this.moreListener = moreListener;
        this.questionId = questionId;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // menu3 reports an issue with this question, with type 2 as on the exam route.
        if (item.getItemId() == R.id.menu3) {
            Intent intent = new Intent(moreListener.adapter.context, ExamPopup.class);
            intent.putExtra("con_id", questionId);
            intent.putExtra("type", 2);
            moreListener.adapter.context.startActivity(intent);
        }
        // Returning false marks every click as not handled, including menu3.
        return false;
    }
}
