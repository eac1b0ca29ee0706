/*
 * Dismisses the popup window of the exam that the given ExamPopupListener refers to.
 */
package app.exam.ui;

import android.view.View;

/**
 * Closes the exam popup held by the popup listener's activity.
 */
public class PopupCloseListener implements View.OnClickListener {

    public final ExamPopupListener popup;

    public PopupCloseListener(ExamPopupListener popUp) {

        popup = popUp;
    }

    @Override
    public void onClick(View v) {

        // The popup is reached through the listener at tap time, so whatever window is held then
        // is the one closed.
        popup.exam.popupWindow.dismiss();
    }
}
