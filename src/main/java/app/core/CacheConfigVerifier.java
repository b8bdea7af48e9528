/*
 * Accepts zero and every positive number and rejects negatives; one stateless shared INSTANCE
 * serves all callers.
 */
package app.core;

/** Tells whether a stored number is a value of its message's enum field: the enums' values are not negative. */
public final class CacheConfigVerifier implements IntVerifier {
    public static final CacheConfigVerifier INSTANCE = new CacheConfigVerifier();

    @Override
    public boolean isValid(int number) {
        return number >= 0;
    }
}
