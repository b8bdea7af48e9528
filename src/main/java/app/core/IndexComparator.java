/*
 * Orders samples by the sign of a.index - b.index; the shared INSTANCE means callers need not
 * create new comparators.
 */
package app.core;

import java.util.Comparator;

/** Orders samples by their index, oldest first. */
public final class IndexComparator implements Comparator<Sample> {
    public static final IndexComparator INSTANCE = new IndexComparator();

    @Override
    public int compare(Sample a, Sample b) {
        return a.index - b.index;
    }
}
