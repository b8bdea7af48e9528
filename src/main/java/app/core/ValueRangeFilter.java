/*
 * Shared filter that accepts exactly the values 0, 1, 2 and 3 and rejects all others.
 */
package app.core;

public final class ValueRangeFilter implements IntFilter {
    public static final IntFilter instance = new ValueRangeFilter();

    @Override
    public final boolean accept(int value) {
        return value == 0 || value == 1 || value == 2 || value == 3;
    }
}
