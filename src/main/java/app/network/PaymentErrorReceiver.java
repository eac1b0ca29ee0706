/*
 * Broadcast receiver tied to one Payment_Error instance. Only intents whose int extra "type"
 * equals 3 pass that instance to Payment_Error.onPaymentBroadcast; any other broadcast, including
 * a non-int "type", is ignored.
 */
package app.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alsavia.dayavision.Payment_Error;

public class PaymentErrorReceiver extends BroadcastReceiver {
    public final Payment_Error paymentError;

    public PaymentErrorReceiver(Payment_Error paymentError) {
        this.paymentError = paymentError;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.hasExtra("type") && intent.getIntExtra("type", 0) == 3) {
            Payment_Error.onPaymentBroadcast(this.paymentError);
        }
    }
}
