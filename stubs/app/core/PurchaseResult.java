package app.core;

import java.util.List;

// Stand-in for a Play Billing internal: a billing result with the purchases it reports.
public final class PurchaseResult {
    public final Object billingResult;
    public final List purchases;

    public PurchaseResult(Object billingResult, List purchases) {
        this.billingResult = billingResult;
        this.purchases = purchases;
    }
}
