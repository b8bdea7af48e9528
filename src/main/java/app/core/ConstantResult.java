/*
 * A Comparison whose outcome is already fixed: every compare method ignores its arguments and
 * returns this, and sign returns the stored value. For example, once a chain holds
 * ConstantResult(-1), compareInts(5, 3) still yields it, so sign stays -1.
 */
package app.core;

import java.util.Comparator;

public final class ConstantResult extends Comparison {

    @Override
    public final int sign() {
        return value;
    }

    @Override
    public final Comparison compare(Object left, Object right, Comparator comparator) {
        return this;
    }

    @Override
    public final Comparison compareInts(int left, int right) {
        return this;
    }

    @Override
    public final Comparison compareBooleans(boolean left, boolean right) {
        return this;
    }

    @Override
    public final Comparison compareBooleansDescending(boolean left, boolean right) {
        return this;
    }

    public ConstantResult(int value) {
        this.value = value;
    }

    public final int value;
}
