/*
 * Hides Home's examPopup when its close control is tapped, setting it GONE so it also gives up its
 * space in the layout.
 */
package app.ui.screens.home;

import android.view.View;

import com.alsavia.dayavision.Home.Home;

public class PopupCloseClickListener implements View.OnClickListener {
    public final Home home;

    public PopupCloseClickListener(Home home) {
        this.home = home;
    }

    @Override
    public void onClick(View v) {
        home.examPopup.setVisibility(View.GONE);
    }
}
