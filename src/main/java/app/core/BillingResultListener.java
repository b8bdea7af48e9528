/*
 * Packs each billing status and purchase token into a ConsumeResult and hands it to the predicate
 * given at construction; the predicate's return value is not used.
 */
package app.core;

public final class BillingResultListener implements BillingCallback {
    public final ObjectPredicate<ConsumeResult> resultEmitter;

    public final void onBillingResult(ResponseStatus billingResult, String purchaseToken) {
        Preconditions3.checkNotNull(billingResult, "billingResult");
        ConsumeResult result = new ConsumeResult(billingResult, purchaseToken);
        this.resultEmitter.test(result);
    }

    public BillingResultListener(ObjectPredicate<ConsumeResult> resultEmitter) {
        this.resultEmitter = resultEmitter;
    }
}
