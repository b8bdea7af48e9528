/*
 * Runs a purchase-acknowledge call on the billing service held by a BillingClientCore and reports
 * the outcome to a listener as a ResponseStatus. On success the status carries the response code
 * and debug message read from the returned Bundle. If the remote call throws, the shared
 * TaskGlobals.remoteError status is reported instead. call returns null on both paths, so the
 * outcome reaches the caller only through the listener.
 */
package app.core;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class AcknowledgePurchaseTask implements Callable {
    @Override
    public final Object call() {
        BillingClientCore purchaseHolder = this.purchaseHolder;
        TextBox params = this.requestParams;
        AcknowledgeListener listener = this.callback;
        if (purchaseHolder == null) {
            // A null holder ends the task with NullPointerException before any remote call or
            // listener notification.
            throw null;
        }
        Bundle bundle;
        try {
            // The extra-params Bundle is built from the same request params and the client's
            // version.
            bundle = purchaseHolder.billingService.acknowledgePurchase(9,
                    purchaseHolder.context.getPackageName(),
                    params.value,
                    BillingHelper.buildExtraParams(params, purchaseHolder.clientVersion));
        } catch (Exception e) {
            BillingHelper.logWarning("BillingClient", "Error acknowledge purchase!", e);
            ResponseStatus errorStatus = TaskGlobals.remoteError;
            ((ProviderHolder3) listener).provider.test(errorStatus);
            return null;
        }
        int responseCode = BillingHelper.getResponseCode(bundle, "BillingClient");
        String debugMessage = BillingHelper.getDebugMessage(bundle, "BillingClient");
        ResponseStatus status = new ResponseStatus();
        status.responseCode = responseCode;
        status.debugMessage = debugMessage;
        ((ProviderHolder3) listener).provider.test(status);
        return null;
    }
    public final BillingClientCore purchaseHolder;
    public final AcknowledgeListener callback;
    public final TextBox requestParams;

    public AcknowledgePurchaseTask(
            final BillingClientCore purchaseHolder,
            final TextBox requestParams,
            final AcknowledgeListener callback) {
        this.purchaseHolder = purchaseHolder;
        this.requestParams = requestParams;
        this.callback = callback;
    }
}
