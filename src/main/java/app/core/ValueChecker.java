/*
 * A shared verifier that accepts only the ints 0 and 1.
 */
package app.core;

public final class ValueChecker implements IntVerifier {
    public static final IntVerifier instance = new ValueChecker();

    @Override
    public final boolean isValid(int i) {
        return i == 0 || i == 1;
    }
}
