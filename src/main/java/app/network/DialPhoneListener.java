/*
 * Click handler that builds an ACTION_DIAL intent from a tel: URI of the stored number and starts
 * it through Payment_Error. ACTION_DIAL only pre-fills the dialer; the user still places the call.
 */
package app.network;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.alsavia.dayavision.Payment_Error;

public class DialPhoneListener implements View.OnClickListener {
    public final Payment_Error paymentError;
    public final String phoneNumber;

    public DialPhoneListener(Payment_Error paymentError, String phoneNumber) {
        this.paymentError = paymentError;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", this.phoneNumber, null));
        this.paymentError.startActivity(intent);
    }
}
