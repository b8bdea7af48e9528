/*
 * A value identified by its sku string alone. equals uses TextUtils.equals, so two null skus are
 * equal, and hashCode agrees, returning 0 for a null sku.
 */
package app.core;

import android.text.TextUtils;

/**
 * SkuDetails Holder Object.
 */
@Deprecated
public class SkuDetailsHolder {

    public String sku;

    @Override
    public String toString() {
        return "SkuDetails: " + sku;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SkuDetailsHolder)) {
            return false;
        }
        SkuDetailsHolder atomKey = (SkuDetailsHolder) o;
        return TextUtils.equals(sku, atomKey.sku);
    }

    @Override
    public int hashCode() {
        return sku != null ? sku.hashCode() : 0;
    }
}
