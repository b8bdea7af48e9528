/*
 * A stateless singleton: isValid accepts zero and every positive number, so 0 passes and -1 fails.
 */
package app.core;

/** Tells whether a stored number is a value of its message's enum field: the enums' values are not negative. */
public final class SettingsEnumVerifier implements IntVerifier {
    public static final SettingsEnumVerifier INSTANCE = new SettingsEnumVerifier();

    @Override
    public boolean isValid(int number) {
        return number >= 0;
    }
}
