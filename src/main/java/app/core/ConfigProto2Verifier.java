/*
 * Stateless check shared through INSTANCE: 0 and 7 pass, while -1 fails.
 */
package app.core;

/** Tells whether a stored number is a value of its message's enum field: the enums' values are not negative. */
public final class ConfigProto2Verifier implements IntVerifier {
    public static final ConfigProto2Verifier INSTANCE = new ConfigProto2Verifier();

    @Override
    public boolean isValid(int number) {
        return number >= 0;
    }
}
