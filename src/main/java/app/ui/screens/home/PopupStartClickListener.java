/*
 * The popup is hidden before TodayExam starts, so it is already gone when the user comes back to
 * the same Home instance.
 */
package app.ui.screens.home;

import android.content.Intent;
import android.view.View;

import com.alsavia.dayavision.Home.Home;
import com.alsavia.dayavision.Home.TodayExam.TodayExam;

/**
 * The exam popup's start: the popup closes and today's exams open.
 */
public class PopupStartClickListener implements View.OnClickListener {
    public final Home home;

    public PopupStartClickListener(Home home) {
        this.home = home;
    }

    @Override
    public void onClick(View v) {
        home.examPopup.setVisibility(View.GONE);
        home.startActivity(new Intent(home, TodayExam.class));
    }
}
