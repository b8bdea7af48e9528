/*
 * Accepts exactly 0 and 1 as valid; any other value, such as 2 or -1, is rejected.
 */
package app.core;

public final class ValidityChecker implements IntVerifier {
    public static final IntVerifier INSTANCE = new ValidityChecker();

    @Override
    public final boolean isValid(int i) {
        if (i != 0) {
            return i == 1;
        }
        return true;
    }
}
