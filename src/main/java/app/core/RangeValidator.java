/*
 * Verifier that accepts an int only when RangeCodeTable maps it to a nonzero code.
 */
package app.core;

public final class RangeValidator implements IntVerifier {
    public static final IntVerifier INSTANCE = new RangeValidator();

    @Override
    public final boolean isValid(int i) {
        int value = RangeCodeTable.codeFor(i);
        return value != 0;
    }
}
