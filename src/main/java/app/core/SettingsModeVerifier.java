/*
 * A shared, stateless verifier: zero and positive numbers pass, so 0 and 5 are valid while -1 is
 * rejected.
 */
package app.core;

/** Tells whether a stored number is a value of its message's enum field: the enums' values are not negative. */
public final class SettingsModeVerifier implements IntVerifier {
    public static final SettingsModeVerifier INSTANCE = new SettingsModeVerifier();

    @Override
    public boolean isValid(int number) {
        return number >= 0;
    }
}
