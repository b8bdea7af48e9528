// Stand-in for a Mobile Ads SDK internal: tells whether a number is a known mode of a config.
package app.core;

public final class ModeVerifier implements IntVerifier {
    public static final ModeVerifier INSTANCE = new ModeVerifier();

    @Override
    public boolean isValid(int number) {
        return ModeConverter.convert(number) != 0;
    }
}
