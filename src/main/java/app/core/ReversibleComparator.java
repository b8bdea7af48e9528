/*
 * Overrides reversed to return a ReversedOrdering wrapper typed as ReversibleComparator, so a
 * reversed ordering can itself be reversed again.
 */
package app.core;

import java.util.Comparator;

/** A comparator whose reverse is the same comparator with its arguments swapped. */
public abstract class ReversibleComparator implements Comparator {
    @Override
    public ReversibleComparator reversed() {
        return new ReversedOrdering(this);
    }
}
