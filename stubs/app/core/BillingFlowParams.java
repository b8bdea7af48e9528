package app.core;

import java.util.ArrayList;

/** Stand-in for Play Billing's purchase flow parameters: the products and offer to buy. */
public final class BillingFlowParams {
    public final ArrayList<ProductDetailsParams> productDetailsParams;

    public BillingFlowParams(ArrayList<ProductDetailsParams> productDetailsParams) {
        this.productDetailsParams = productDetailsParams;
    }

    public static final class Builder {
        /** The products to buy. */
        public ArrayList<ProductDetailsParams> do__2;

        public BillingFlowParams build() {
            // Builds with no check here, unlike Play Billing, whose build() throws
            // IllegalArgumentException when no product details are given.
            return new BillingFlowParams(do__2);
        }
    }

    public static final class ProductDetailsParams {
        public final ProductDetails productDetails;
        public final String offerToken;

        public ProductDetailsParams(Builder builder) {
            this.productDetails = builder.do__2;
            this.offerToken = builder.if__2;
        }

        public static final class Builder {
            /** The product. */
            public ProductDetails do__2;
            /** The offer token. */
            public String if__2;
        }
    }
}
