/*
 * A filter that accepts any non-null value. A non-null value that is not a String makes the cast
 * throw.
 */
package app.core;

public final class NonNullPredicate implements ObjectFilter {
    public static final NonNullPredicate INSTANCE = new NonNullPredicate();

    @Override // app.core.ObjectFilter
    public final boolean matches(Object obj) {
        return ((String) obj) != null;
    }
}
