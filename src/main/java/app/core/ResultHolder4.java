/*
 * Immutable holder of a list, a Permutation, a count and a millisecond timestamp, read through
 * static getters.
 */
package app.core;

import java.util.List;

public final class ResultHolder4 {
    public final List items;
    public final Permutation source;
    public final int count;
    public final long timestampMillis;

    public ResultHolder4(List list, Permutation permutation, int i, long j) {
        this.items = list;
        this.source = permutation;
        this.count = i;
        this.timestampMillis = j;
    }

    public static int getCount(ResultHolder4 resultHolder4) {
        return resultHolder4.count;
    }

    public static List getItems(ResultHolder4 resultHolder4) {
        return resultHolder4.items;
    }

    public static long getTimestampMillis(ResultHolder4 resultHolder4) {
        return resultHolder4.timestampMillis;
    }

    public static Permutation getSource(ResultHolder4 resultHolder4) {
        return resultHolder4.source;
    }
}
