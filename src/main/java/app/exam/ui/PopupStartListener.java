package app.exam.ui;

import android.view.View;

/**
 * Starts the exam on the activity held by the popup listener; the popup is not dismissed here.
 */
public class PopupStartListener implements View.OnClickListener{

    public final ExamPopupListener popup;

    public PopupStartListener(ExamPopupListener popUp) {

        popup = popUp;
    }

    @Override
    public void onClick(View v) {

        popup.exam.startExam();

    }
}
