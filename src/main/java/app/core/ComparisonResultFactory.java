/*
 * An undecided comparison step turns a comparator or primitive comparison into one of three shared
 * results through fromSign. Its own sign is 0.
 */
package app.core;

import java.util.Comparator;

/**
 * 根据比较结果的符号返回对应 {@link Comparison} 实例的实现类，sign() 为 0。
 */
public final class ComparisonResultFactory extends Comparison {
    /**
     * Only the sign matters: -7 gives NEGATIVE, 0 gives ZERO and 42 gives POSITIVE.
     */
    public static final Comparison fromSign(int i) {
        if (i < 0) {
            return NEGATIVE;
        }
        return i > 0 ? POSITIVE : ZERO;
    }

    @Override
    public final int sign() {
        return 0;
    }

    @Override
    public final Comparison compare(Object left, Object right, Comparator comparator) {
        return fromSign(comparator.compare(left, right));
    }

    @Override
    public final Comparison compareInts(int left, int right) {
        // For example, (3, 5) gives -1 and so NEGATIVE.
        return fromSign(left < right ? -1 : left > right ? 1 : 0);
    }

    @Override
    public final Comparison compareBooleans(boolean left, boolean right) {
        // false orders before true, so (false, true) gives -1 and so NEGATIVE.
        return fromSign(left == right ? 0 : !left ? -1 : 1);
    }

    @Override
    public final Comparison compareBooleansDescending(boolean left, boolean right) {
        return fromSign(0);
    }
}
