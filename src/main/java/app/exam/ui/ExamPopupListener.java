/*
 * On a click, inflates the pop_up_exam layout and stores its close and start buttons, its layout
 * and a new window in fields of the TodayExam_2 screen. The window fills the screen and is shown
 * centred over that screen's parentView. Both buttons get listeners that hold this object, so they
 * reach the same screen through its exam field; the start button leads to startExam. Each click
 * builds a new window and overwrites the screen's fields.
 */
package app.exam.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.alsavia.dayavision.Home.TodayExam.TodayExam_2;
import com.alsavia.dayavision.R;

public class ExamPopupListener implements View.OnClickListener{


    public final TodayExam_2 exam;

    public ExamPopupListener(TodayExam_2 exam){

        this.exam = exam;

    }

    @Override
    public void onClick(View v) {

        LayoutInflater inflater = (LayoutInflater) exam.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // inflate our pop-up layout
        View popupView = inflater.inflate(R.layout.pop_up_exam,null);

        // close the popup
        exam.closeButton = popupView.findViewById(R.id.popup_close);
        exam.popupLayout = popupView.findViewById(R.id.layoutPopUpExam);
        exam.popupLayout.setVisibility(View.VISIBLE);
        // step next button
        exam.startButton = popupView.findViewById(R.id.popup_start);

        // Create the pop-up
        exam.popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);

        // Show the pop-up

        exam.popupWindow.showAtLocation(exam.parentView, Gravity.CENTER,0,0);

        // what will shut-down the pop-up

        exam.closeButton.setOnClickListener(new PopupCloseListener(this));

        // Start button listener in popup

        exam.startButton.setOnClickListener(new PopupStartListener(this));
    }
}
