/*
 * Every member here is a public field a caller may set, and nothing reads a billing response,
 * unlike Play Billing's ProductDetails, which is built from the product JSON and offers only
 * getters.
 */
package app.core;

import java.util.List;

/**
 * Stand-in for the Play Billing product details, with the obfuscated member names its users
 * read. The billing stand-in returns none; a test may fill one in.
 */
public final class ProductDetails {
    /** The product id. */
    public String for_;
    /** The subscription offers. */
    public List<SubscriptionOfferDetails> this_;
    public String title;
    public OneTimePurchaseOfferDetails oneTimeOffer;

    /** The product id. */
    public String for_() {
        return this.for_;
    }

    /** The product title. */
    public String do__2() {
        return this.title;
    }

    /** The one-time purchase offer, if any. */
    public OneTimePurchaseOfferDetails if__2() {
        return this.oneTimeOffer;
    }

    public static final class OneTimePurchaseOfferDetails {
        /** The offer token. */
        public String do__2;
    }

    public static final class SubscriptionOfferDetails {
        /** The offer token. */
        public String do__2;
        /** The pricing phases. */
        public PricingPhases if__2;
    }

    public static final class PricingPhases {
        public List<PricingPhase> do__2;
    }

    public static final class PricingPhase {
        /** The price in micros. */
        public long if__2;
        /** The billing period (ISO 8601). */
        public String new_;
        public String formattedPrice;
        public String currencyCode;

        /** The formatted price. */
        public String if__2() {
            return this.formattedPrice;
        }

        /** The currency code. */
        public String new_() {
            return this.currencyCode;
        }

        /** The billing period. */
        public String do__2() {
            return this.new_;
        }

        /** The price in micros. */
        public long for_() {
            return this.if__2;
        }
    }
}
