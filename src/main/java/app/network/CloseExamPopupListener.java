/*
 * Click handler that closes the given ExamPopup by calling its finish() whenever the view it is
 * set on is clicked.
 */
package app.network;

import android.view.View;

import com.alsavia.dayavision.ExamPopup;

public class CloseExamPopupListener implements View.OnClickListener {
    public final ExamPopup popup;

    public CloseExamPopupListener(ExamPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        this.popup.finish();
    }
}
