/*
 * The receiver is registered for the local "task" action only between onResume and onPause, so
 * broadcasts sent while the screen is paused are missed. onPaymentBroadcast is the static step
 * that starts Home and closes this screen.
 */
package com.alsavia.dayavision;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.network.DialPhoneListener;
import app.network.PaymentErrorReceiver;

import com.alsavia.dayavision.Home.Home;

/**
 * Home opens this screen, with the app's name as "name", when the user's payment is not active.
 * The button dials the support number. A "task" broadcast of type 3 (the payment is active)
 * opens Home again.
 */
public class Payment_Error extends AppCompatActivity {
    public TextView nameView;
    public Button dialButton;
    /**
     * One receiver per activity, built with a reference to it; the same instance must be passed to
     * both register and unregister.
     */
    public BroadcastReceiver paymentReceiver = new PaymentErrorReceiver(this);

    /**
     * Static, with the activity as its argument; finishing right after starting Home keeps this
     * screen off the back stack.
     */
    public static void onPaymentBroadcast(Payment_Error paymentError) {
        paymentError.startActivity(new Intent(paymentError, Home.class));
        paymentError.finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_payment_error);
        nameView = (TextView) findViewById(R.id.paymentAppName);
        // A missing "name" extra yields null, which TextView shows as empty text.
        nameView.setText(getIntent().getStringExtra("name"));
        dialButton = (Button) findViewById(R.id.paymentDial);
        // The number comes from a string resource, so changing it needs no code edit.
        dialButton.setOnClickListener(new DialPhoneListener(this, getResources().getString(R.string.support_phone)));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the unregister in onPause, so every registration has a matching removal and
        // none lingers after the screen leaves the foreground.
        LocalBroadcastManager.getInstance(this).registerReceiver(paymentReceiver, new IntentFilter("task"));
    }

    @Override
    public void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(paymentReceiver);
    }
}
