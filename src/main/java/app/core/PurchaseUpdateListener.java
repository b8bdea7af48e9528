/*
 * Passes each purchase update to a predicate: the billing result and purchase list are checked for
 * null, wrapped together in a PurchaseQueryResult and given to test, whose boolean result is
 * ignored.
 */
package app.core;

import java.util.List;

public final class PurchaseUpdateListener implements ResultListener4 {
    public final ObjectPredicate<PurchaseQueryResult> updates;

    public PurchaseUpdateListener(ObjectPredicate<PurchaseQueryResult> updates) {
        this.updates = updates;
    }

    @Override // app.core.ResultListener4
    public final void onResult(ResponseStatus billingResult, List<Purchase> purchases) {
        Preconditions3.checkNotNullExpressionValue(billingResult, "billingResult");
        Preconditions3.checkNotNullExpressionValue(purchases, "purchases");
        PurchaseQueryResult result = new PurchaseQueryResult(billingResult, purchases);
        this.updates.test(result);
    }
}
