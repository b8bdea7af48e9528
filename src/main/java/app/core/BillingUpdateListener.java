/*
 * Turns each billing callback into a PurchaseResult that pairs the response status with the
 * product list, and hands it to a predicate sink.
 */
package app.core;

import java.util.List;

public final class BillingUpdateListener
        implements TrackMarker, BillingProductsListener
{
    public final ObjectPredicate<PurchaseResult> purchaseSink;

    public BillingUpdateListener(ObjectPredicate<PurchaseResult> purchaseSink)
    {
        this.purchaseSink = purchaseSink;
    }

    @Override
    public final void onBillingResult(ResponseStatus billingResult,
                                      List<ProductDetails> list)
    {
        ObjectPredicate<PurchaseResult> sink = this.purchaseSink;
        PurchaseResult result = new PurchaseResult(billingResult, list);
        // The predicate's boolean result is discarded; the sink is called only for its side
        // effects.
        sink.test(result);
    }
}
