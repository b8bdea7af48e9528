// Stand-in for a Mobile Ads SDK internal: the provider of the ad open timer.
// There is no ads runtime here, so it provides nothing (null).
package app.core;

public final class OpenTimerFactory implements Provider2 {
    public static final OpenTimerFactory INSTANCE = new OpenTimerFactory();

    public static OpenTimerFactory create() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        return null;
    }
}
