/*
 * A comparator for sorting byte arrays by their length.
 */
package app.core;

import java.util.Comparator;

/** Orders byte arrays by length, shortest first. */
public final class SizeComparator implements Comparator<byte[]> {
    @Override
    public final int compare(byte[] left, byte[] right) {
        // Array lengths are never negative, so the difference cannot overflow: lengths 3 and 7
        // give -4.
        return left.length - right.length;
    }
}
