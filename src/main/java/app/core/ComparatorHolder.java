/*
 * Chains comparisons without branching at the caller: classify maps any int to one of three shared
 * instances, and each compare method returns this unchanged once a result is non-zero.
 */
package app.core;

import java.util.Comparator;

/**
 * A chain of comparisons: each step counts only while all earlier ones tied; sign() is the first
 * non-zero result (-1, 0 or 1).
 */
public final class ComparatorHolder {
    public static final ComparatorHolder ZERO = new ComparatorHolder(0);
    public static final ComparatorHolder LESS = new ComparatorHolder(-1);
    public static final ComparatorHolder GREATER = new ComparatorHolder(1);

    public final int result;

    public ComparatorHolder(int result) {
        this.result = result;
    }

    public static ComparatorHolder classify(int comparison) {
        return comparison < 0 ? LESS : comparison > 0 ? GREATER : ZERO;
    }

    public final ComparatorHolder compare(Object left, Object right, Comparator comparator) {
        // For example, LESS.compareInts(5, 1) stays LESS while ZERO.compareInts(5, 1) becomes
        // GREATER; once the chain is decided, the comparator is no longer called.
        return this.result != 0 ? this : classify(comparator.compare(left, right));
    }

    public final ComparatorHolder compareInts(int left, int right) {
        return this.result != 0 ? this : classify(Integer.compare(left, right));
    }

    /** false sorts before true. */
    public final ComparatorHolder compareBooleans(boolean left, boolean right) {
        return this.result != 0 ? this : classify(Boolean.compare(left, right));
    }

    public final int sign() {
        return this.result;
    }
}
