/*
 * Callback for a product details query: one method receives the query's status together with the
 * list of products it returned.
 */
package app.core;

import java.util.List;

/**
 * Play Billing's product details listener: the result of a product details query and the
 * products found (the billing client answers an empty list when it cannot query).
 */
public interface BillingProductsListener {
    void onBillingResult(ResponseStatus billingResult, List<ProductDetails> productDetails);
}
