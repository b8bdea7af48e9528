/*
 * IntPredicate singleton that is true when FlagValues maps the int to a nonzero value.
 */
package app.core;

public final class IntFlagPredicate implements IntPredicate {
    public static final IntPredicate INSTANCE = new IntFlagPredicate();

    @Override
    public final boolean test(int i) {
        return FlagValues.toValue(i) != 0;
    }
}
