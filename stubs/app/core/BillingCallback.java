package app.core;

/** Stand-in for Play Billing's consume listener: the billing result and the purchase token. */
public interface BillingCallback {
    void onBillingResult(ResponseStatus billingResult, String purchaseToken);
}
