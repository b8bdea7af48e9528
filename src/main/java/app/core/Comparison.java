/*
 * Abstract, chainable comparison: each compare method returns a Comparison, so checks can be
 * chained, and sign() gives the final result. NEGATIVE and POSITIVE hold the constants -1 and 1.
 */
package app.core;

import java.util.Comparator;

public abstract class Comparison {
    public static final Comparison ZERO = new ComparisonResultFactory();
    public static final Comparison NEGATIVE = new ConstantResult(-1);
    public static final Comparison POSITIVE = new ConstantResult(1);

    public abstract Comparison compare(Object left, Object right, Comparator comparator);

    public abstract Comparison compareBooleans(boolean left, boolean right);

    public abstract Comparison compareBooleansDescending(boolean left, boolean right);

    public abstract Comparison compareInts(int left, int right);

    public abstract int sign();
}
