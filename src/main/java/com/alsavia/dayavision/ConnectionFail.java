/*
 * Shows the connection-failure layout. onClickRetry only finishes, with no result set, so what
 * happens next is up to the screen that started it.
 */
package com.alsavia.dayavision;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shown when a call to the server fails. Retry closes it, so the screen that opened it for a
 * result (Home, request 14) loads again.
 */
public class ConnectionFail extends AppCompatActivity {

    public void onClickRetry(View view) {
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_connection_fail);
    }
}
