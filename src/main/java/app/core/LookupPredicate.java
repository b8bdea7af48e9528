/*
 * Accepts an int tag exactly when LookupTable.find returns a non-null entry for it.
 */
package app.core;

public final class LookupPredicate implements IntVerifier {
    public static final IntVerifier INSTANCE = new LookupPredicate();

    @Override
    public final boolean isValid(int tag) {
        return LookupTable.find(tag) != null;
    }
}
