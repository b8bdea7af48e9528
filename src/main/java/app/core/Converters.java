/*
 * Singleton IntVerifier that accepts every non-negative int; for example, 0 and 7 pass and -1
 * fails.
 */
package app.core;

/** Tells whether a stored number is a value of its message's enum field: the enums' values are not negative. */
public final class Converters implements IntVerifier {
    public static final Converters INSTANCE = new Converters();

    @Override
    public boolean isValid(int number) {
        return number >= 0;
    }
}
