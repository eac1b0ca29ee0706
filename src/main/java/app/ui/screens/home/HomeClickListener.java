/*
 * Handles taps on the side menu's home entry by closing every open drawer in Home's drawerLayout;
 * no screen is started.
 */
package app.ui.screens.home;

import android.view.View;

import com.alsavia.dayavision.Home.Home;

/**
 * The side menu's home entry: it closes the drawer, since Home is already shown.
 */
public class HomeClickListener implements View.OnClickListener {
    public final Home home;

    public HomeClickListener(Home home) {
        this.home = home;
    }

    @Override
    public void onClick(View v) {
        home.drawerLayout.closeDrawers();
    }
}
