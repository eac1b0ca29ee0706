/*
 * Shows a fixed layout whose only action closes the screen.
 */
package com.alsavia.dayavision;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shown when the server has nothing for the screen that opened it.
 */
public class PageNotFound extends AppCompatActivity {

    /**
     * finish returns to the previous screen on the back stack instead of starting a new one.
     */
    public void onClickHome(View view) {
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_page_not_found);
    }
}
