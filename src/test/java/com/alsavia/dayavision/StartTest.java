/*
 * Opens Home as the stored unpaid user. It expects Home to finish and start Payment_Error, then
 * checks that screen's name and its dial button. The visible text of each screen is printed to
 * standard output along the way.
 */
package com.alsavia.dayavision;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alsavia.dayavision.Home.Home;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The start: Home opens as the stored user (unpaid), and the text of each screen shown is printed.
 */
public class StartTest extends StubTestBase {

    /**
     * Collects visible text depth first. A view that is not visible drops its whole subtree, each
     * non-empty TextView adds one line, and a group joins its children in order. For example, a
     * group holding "A", an empty label and a gone "B" gives "A\n".
     */
    static String text(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            return text.length() == 0 ? "" : text + "\n";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(text(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }

    static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName() + "\n" + text(activity.getWindow().getDecorView()));
    }

    @Test
    public void unpaidUserGetsPaymentErrorWhichDials() {
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        print(home);
        Intent started = waitForStarted(home);
        assertTrue(home.isFinishing());
        assertEquals(Payment_Error.class.getName(), started.getComponent().getClassName());

        Payment_Error error = Robolectric.buildActivity(Payment_Error.class, started).setup().get();
        print(error);
        assertEquals(error.getString(R.string.app_name), error.nameView.getText().toString());
        error.dialButton.performClick();
        Intent dial = shadowOf(error).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // getSchemeSpecificPart drops the URI scheme, so only the bare number is compared with the
        // support_phone string.
        assertEquals(error.getString(R.string.support_phone), dial.getData().getSchemeSpecificPart());
    }
}
