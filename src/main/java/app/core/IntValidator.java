/*
 * Verifier that accepts an int only when TypeCodeTable maps it to a nonzero code.
 */
package app.core;

public final class IntValidator implements IntVerifier {
    public static final IntVerifier INSTANCE = new IntValidator();

    @Override
    public final boolean isValid(int i) {
        int value = TypeCodeTable.codeFor(i);
        return value != 0;
    }
}
