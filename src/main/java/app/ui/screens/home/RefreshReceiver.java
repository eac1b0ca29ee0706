/*
 * A BroadcastReceiver that calls the static Home.refreshNotifCount with the Home it was built for,
 * once per broadcast received, whatever the intent carries.
 */
package app.ui.screens.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alsavia.dayavision.Home.Home;

/**
 * Receives the local "task" broadcast and recounts Home's notification badge.
 */
public class RefreshReceiver extends BroadcastReceiver {
    public final Home home;

    public RefreshReceiver(Home home) {
        this.home = home;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Home.refreshNotifCount(home);
    }
}
