/*
 * Orders objects by an integer key, from largest to smallest.
 */
package app.core;

import java.util.Comparator;

/**
 * 按键值降序比较对象
 */
public final class DescendingComparator implements Comparator {

    /**
     * 提取用于比较的整型键
     */
    public final KeyExtractor keyExtractor;

    @Override
    public final int compare(Object lhs, Object rhs) {
        int defaultOrder = ComparatorDefaults.order;
        // Subtracting lhs's key from rhs's gives descending order: for keys 3 and 5, 5 - 3 = 2 >
        // 0, so the object with key 3 sorts after the one with key 5.
        return keyExtractor.extract(rhs) - keyExtractor.extract(lhs);
    }

    public DescendingComparator(KeyExtractor keyExtractor) {
        this.keyExtractor = keyExtractor;
    }
}
