/*
 * An AlertDialog for Home that offers an update. The message names the app through app_name.
 * "Update" starts an ACTION_VIEW intent for a market URI built from Home's package name, and
 * "Later" dismisses. Nothing appears until the caller calls show().
 */
package app.ui.screens.home;

import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import com.alsavia.dayavision.Home.Home;

/**
 * Tells that a newer version is out; "Update" opens the app's store page.
 */
public class UpdateDialog extends AlertDialog {

    public UpdateDialog(Home home) {
        super(home);
        setTitle("Update available");
        setMessage("A new version of " + home.getString(com.alsavia.dayavision.R.string.app_name) + " is available.");
        setButton(BUTTON_POSITIVE, "Update", (dialog, which) -> home.startActivity(
                new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + home.getPackageName()))));
        setButton(BUTTON_NEGATIVE, "Later", (dialog, which) -> dismiss());
    }
}
