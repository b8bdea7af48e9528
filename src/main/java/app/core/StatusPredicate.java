/*
 * Accepts exactly the status codes 0, 1, 2 and 1000; every other int fails.
 */
package app.core;

public final class StatusPredicate implements IntPredicate {
    public static final IntPredicate INSTANCE = new StatusPredicate();

    @Override
    public final boolean test(int i) {
        return i == 0 || i == 1 || i == 2 || i == 1000;
    }
}
