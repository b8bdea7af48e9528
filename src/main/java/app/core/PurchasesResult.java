/*
 * An immutable pair of a billing response and a purchase list with value semantics. equals
 * compares both fields through Preconditions3.equal, hashCode combines them and toString prints
 * both.
 */
package app.core;

import androidx.annotation.RecentlyNonNull;

import java.util.List;

/**
 * 数据类，表示购买查询的结果
 *
 */

public final class PurchasesResult {
    public final ResponseStatus billingResult;
    public final List<? extends Purchase> purchasesList;
    public PurchasesResult(@RecentlyNonNull ResponseStatus response, @RecentlyNonNull List<? extends Purchase> purchases) {
        // Both arguments are checked before anything is stored.
        Preconditions3.checkNotNull(response, "billingResult");
        Preconditions3.checkNotNull(purchases, "purchasesList");
        this.billingResult = response;
        this.purchasesList = purchases;
    }

    @Override
    public boolean equals(@RecentlyNonNull Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PurchasesResult)) {
            return false;
        }
        PurchasesResult purchasesResult = (PurchasesResult) other;
        if (!Preconditions3.equal(this.billingResult, purchasesResult.billingResult)) {
            return false;
        }
        if (!Preconditions3.equal(this.purchasesList, purchasesResult.purchasesList)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // 31 times the response hash plus the list hash; this dereferences both fields, so it
        // depends on their being non-null.
        return (this.billingResult.hashCode() * 31) + this.purchasesList.hashCode();
    }

    @Override
    public String toString() {
        // The output looks like PurchasesResult(billingResult=<response>, purchasesList=<list>).
        StringBuilder sb = new StringBuilder("PurchasesResult(billingResult=");
        sb.append(this.billingResult);
        sb.append(", purchasesList=");
        sb.append(this.purchasesList);
        sb.append(')');
        return sb.toString();
    }

}
