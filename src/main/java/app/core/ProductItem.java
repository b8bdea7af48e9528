/*
 * Everything is computed in the constructor from a ProductDetails and kept in final fields; the
 * getters only return them.
 */
package app.core;

import java.util.List;

/**
 * A subscription product as the premium page shows it: its details, whether it is owned, its
 * paid pricing phase and the period of its free trial, if the first offer has one.
 */
public final class ProductItem {
    public final ProductDetails productDetails;
    public final boolean owned;
    public final ProductDetails.PricingPhase pricingPhase;
    public final String freeTrialPeriod;

    public ProductItem(ProductDetails productDetails, boolean owned) {
        this.productDetails = productDetails;
        this.owned = owned;
        ProductDetails.PricingPhase paid = null;
        String trial = null;
        // Only the first subscription offer is read. With no offers, or with a first offer that
        // has no phase list, both the paid phase and the trial period stay null.
        List<ProductDetails.SubscriptionOfferDetails> offers = productDetails.this_;
        if (offers != null && !offers.isEmpty() && offers.get(0).if__2 != null && offers.get(0).if__2.do__2 != null) {
            for (ProductDetails.PricingPhase phase : offers.get(0).if__2.do__2) {
                // A phase whose if__2 is 0 counts as the trial and gives its new_ as the trial
                // period, and a later such phase replaces an earlier one. The first phase with any
                // other if__2 becomes the paid phase. Example: phases A (0), B and C give a trial
                // from A and paid phase B, and C is ignored.
                if (phase.if__2 == 0L) {
                    trial = phase.new_;
                } else if (paid == null) {
                    paid = phase;
                }
            }
        }
        this.pricingPhase = paid;
        this.freeTrialPeriod = trial;
    }

    public ProductDetails getProductDetails() {
        return this.productDetails;
    }

    public ProductDetails.PricingPhase getPricingPhase() {
        return this.pricingPhase;
    }

    public boolean isPurchased() {
        return this.owned;
    }
}
