/*
 * Comparator that gives the opposite order of the one it wraps. Equality and hashing are defined
 * by the wrapped comparator, so two reversals of equal orderings are equal. Calling reversed on it
 * returns the wrapped comparator itself, so reversing twice does not stack another wrapper.
 */
package app.core;

import java.io.Serializable;

import javax.annotation.CheckForNull;

public final class ReversedOrdering extends ReversibleComparator implements Serializable {
    public final ReversibleComparator original;

    public ReversedOrdering(ReversibleComparator forwardOrder) {
        this.original = forwardOrder;
    }

    @Override
    public int compare(Object left, Object right) {
        // Swapping the arguments flips the sign of the result. For example, if the wrapped order
        // gives compare(1, 2) < 0, this gives > 0.
        return this.original.compare(right, left);
    }

    @Override
    public ReversibleComparator reversed() {
        return this.original;
    }

    @Override
    public boolean equals(@CheckForNull Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof ReversedOrdering) {
            return this.original.equals(((ReversedOrdering) object).original);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Negation keeps equal reversed orderings equal in hash while usually setting them apart
        // from the hash of the forward ordering.
        return -this.original.hashCode();
    }

    @Override
    public String toString() {
        String toString = this.original.toString();
        // The extra 10 characters is the length of ".reverse()", so the builder does not need to
        // grow.
        StringBuilder stringBuilder = new StringBuilder(toString.length() + 10);
        stringBuilder.append(toString);
        stringBuilder.append(".reverse()");
        return stringBuilder.toString();
    }
}
