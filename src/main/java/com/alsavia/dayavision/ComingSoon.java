/*
 * Shows the coming-soon layout. onClickHome only finishes the activity, so the user returns to the
 * screen below it in the back stack.
 */
package com.alsavia.dayavision;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shown for a part of the app that is not there yet.
 */
public class ComingSoon extends AppCompatActivity {

    public void onClickHome(View view) {
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_coming_soon);
    }
}
