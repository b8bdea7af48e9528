package app.core;

import android.app.Activity;

/**
 * Stand-in for the Play Billing client. There is no store on the device: the client is never
 * ready and a purchase flow answers BILLING_UNAVAILABLE (3), so nothing is bought.
 */
public class StoreClient {

    public boolean isReady() {
        return false;
    }

    public ResponseStatus launchBillingFlow(Activity activity, BillingFlowParams params) {
        ResponseStatus status = new ResponseStatus();
        status.responseCode = 3;
        status.debugMessage = "Billing service unavailable on device.";
        return status;
    }
}
