package app.core;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Play Billing client. There is no store on the device: the client is never
 * ready and a purchase flow answers BILLING_UNAVAILABLE (3), so nothing is bought. The user stays
 * unpaid unless a test calls {@link #completePurchaseForTest}.
 */
public class StoreClient {

    /** The listeners the clients of this process were built with (Play Billing's purchases-updated listener). */
    private static final List<PurchaseResultListener> listeners = new ArrayList<>();

    public void setListener(PurchaseResultListener listener) {
        synchronized (listeners) {
            listeners.add(listener);
        }
    }

    /**
     * Always false here, unlike Play Billing's client, which reports true once its connection to
     * the store is set up.
     */
    public boolean isReady() {
        return false;
    }

    /**
     * Opens no purchase screen, unlike Play Billing, which launches the store's purchase flow.
     */
    public ResponseStatus launchBillingFlow(Activity activity, BillingFlowParams params) {
        ResponseStatus status = new ResponseStatus();
        status.responseCode = 3;
        status.debugMessage = "Billing service unavailable on device.";
        return status;
    }

    /**
     * THE TESTS' DOOR, for tests only: nothing in src/main calls it. It plays a store that
     * completed a purchase flow: every client's listener gets the purchase with response OK (0),
     * as Play Billing reports a purchase.
     */
    public static void completePurchaseForTest(Purchase purchase) {
        ResponseStatus ok = new ResponseStatus();
        ok.responseCode = 0;
        List<PurchaseResultListener> targets;
        synchronized (listeners) {
            targets = new ArrayList<>(listeners);
        }
        List<Purchase> purchases = new ArrayList<>();
        purchases.add(purchase);
        for (PurchaseResultListener listener : targets) {
            listener.onResult(ok, purchases);
        }
    }
}
