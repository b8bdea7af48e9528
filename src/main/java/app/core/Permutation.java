/*
 * shuffle never changes this object. It builds a new index array and a new Random seeded from this
 * one's next long, so a chain of shuffles can be repeated from the first seed.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/** A random play order of a playlist's items, given as item indices in the order they play. */
public final class Permutation {
    public final int[] values;
    public final Random random;

    public Permutation(int[] values, Random random) {
        this.values = values;
        this.random = random;
    }

    /**
     * A copy with {@code count} new items inserted at {@code index}: existing indices from
     * {@code index} on move up by {@code count}, and the new indices go to random places.
     */
    public Permutation shuffle(int index, int count) {
        List<Integer> order = new ArrayList<>(values.length + count);
        for (int value : values) {
            order.add(value >= index ? value + count : value);
        }
        for (int i = 0; i < count; i++) {
            // nextInt(size + 1) picks from 0 to size, so a new index can also land at the end. For
            // example, values [1, 0, 2] with index 1 and count 2 first become [3, 0, 4], and then
            // 1 and 2 are placed at random.
            order.add(random.nextInt(order.size() + 1), index + i);
        }
        int[] result = new int[order.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = order.get(i);
        }
        return new Permutation(result, new Random(random.nextLong()));
    }
}
