/*
 * Accepts an int only when AdTypeResolver.fromValue maps it to a non-null type.
 */
package app.core;

public final class ValidTypePredicate
implements IntPredicate {
    public static final IntPredicate INSTANCE = new ValidTypePredicate();

    @Override
    public final boolean test(int i) {
        return AdTypeResolver.fromValue(i) != null;
    }
}
