/*
 * A shared predicate that is true when FlagValues.toValue maps the given int to a value other than
 * zero.
 */
package app.core;

public final class FieldType implements IntPredicate {
    public static final IntPredicate INSTANCE;

    static {
        INSTANCE = new FieldType();
    }

    @Override  // app.core.IntPredicate
    public final boolean test(int value) {
        int flag = FlagValues.toValue(value);
        boolean result = flag == 0 ? false : true;
        return result;
    }
}
