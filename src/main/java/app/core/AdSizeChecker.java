/*
 * Accepts exactly the codes 0, 1 and 2 and rejects every other int. Callers share the single
 * INSTANCE.
 */
package app.core;

public final class AdSizeChecker implements IntVerifier {
    public static final IntVerifier INSTANCE = new AdSizeChecker();

    @Override
    public final boolean isValid(int value) {
        return value == 0 || value == 1 || value == 2;
    }
}
