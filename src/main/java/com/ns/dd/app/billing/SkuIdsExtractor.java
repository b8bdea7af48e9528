/*
 * Function that turns a purchase into one string of its joined product ids, shared through the
 * singleton INSTANCE.
 */
package com.ns.dd.app.billing;

public final class SkuIdsExtractor extends app.core.ArityFunction implements app.core.Function1 {
    public static final SkuIdsExtractor INSTANCE = new SkuIdsExtractor();

    public SkuIdsExtractor() {
        super(1);
    }

    @Override
    public java.lang.Object invoke(java.lang.Object p1) {
        app.core.Purchase purchase = (app.core.Purchase) p1;
        java.lang.String argLabel = app.core.StringDecoder.decode(new byte[]{}, new byte[]{});

        // A null purchase, or a null product id list below, is rejected before joining.
        app.core.Preconditions3.checkNotNull(purchase, argLabel);

        java.util.ArrayList<java.lang.String> productIds = purchase.getProductIds();
        java.lang.String idsLabel = app.core.StringDecoder.decode(new byte[]{}, new byte[]{});

        app.core.Preconditions3.requireNotNull(productIds, idsLabel);
        return app.core.Lists.joinToString(productIds, null, null, null, 0, null, null, 63);
    }
}
