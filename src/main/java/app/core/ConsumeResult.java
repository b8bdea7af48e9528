/*
 * Immutable value pair of a billing status and a purchase token, with equality, hashing and
 * toString taken from both fields.
 */
package app.core;

import androidx.annotation.RecentlyNonNull;

public final class ConsumeResult
{
public final ResponseStatus billingResult;
public final String purchaseToken;

public ConsumeResult(@RecentlyNonNull ResponseStatus billingResult, @RecentlyNonNull String token)
{
    // Only the status is checked for null, so the token may still be null, and hashCode allows for
    // that.
    Preconditions3.checkNotNull(billingResult, "billingResult");
    this.billingResult = billingResult;
    this.purchaseToken = token;
}

@Override
public boolean equals(@RecentlyNonNull Object other) {
    if (this == other) {
        return true;
    }
    if (!(other instanceof ConsumeResult)) {
        return false;
    }
    ConsumeResult consume = (ConsumeResult) other;
    // Preconditions3.equal is used for both fields rather than equals directly.
    if (!Preconditions3.equal(this.billingResult, consume.billingResult)) {
        return false;
    }
    if (!Preconditions3.equal(this.purchaseToken, consume.purchaseToken)) {
        return false;
    }
    return true;
}

@Override
public int hashCode() {
    // Combines the two as 31 * status hash + token hash, with 0 for a null token. For example,
    // status hash 2 and token hash 5 give 67.
    int i = this.billingResult.hashCode() * 31;
    String token = this.purchaseToken;
    int hashCode;
    if (token == null) {
        hashCode = 0;
    } else {
        hashCode = token.hashCode();
    }
    return i + hashCode;
}

@Override
public String toString() {
    return StringUtil.builder("ConsumeResult(billingResult=").append(billingResult).append(", purchaseToken=").append(this.purchaseToken).append(')').toString();
}
}
