/*
 * Wraps a Comparator as an ordering whose compare, equals, hashCode and toString all delegate to
 * it, so two such orderings are equal exactly when their wrapped comparators are.
 */
package app.core;

import java.io.Serializable;
import java.util.Comparator;

import javax.annotation.CheckForNull;

public final class ComparatorOrdering extends ReversibleComparator implements Serializable {
    public final Comparator comparator;

    public ComparatorOrdering(Comparator comparator) {
        if (comparator == null) {
            // A null comparator fails at construction with a NullPointerException rather than at
            // the first compare.
            throw null;
        }
        this.comparator = comparator;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        return this.comparator.compare(obj, obj2);
    }

    @Override
    public final boolean equals(@CheckForNull Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ComparatorOrdering) {
            return this.comparator.equals(((ComparatorOrdering) obj).comparator);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.comparator.hashCode();
    }

    @Override
    public final String toString() {
        return this.comparator.toString();
    }
}
