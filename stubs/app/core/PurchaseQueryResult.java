package app.core;

import java.util.List;

// Stand-in for a Play Billing internal: a billing result with the purchases it reports.
public final class PurchaseQueryResult {
    public final ResponseStatus billingResult;
    public final List<Purchase> purchases;

    public PurchaseQueryResult(ResponseStatus billingResult, List<Purchase> purchases) {
        this.billingResult = billingResult;
        this.purchases = purchases;
    }
}
