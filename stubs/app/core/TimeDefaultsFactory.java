// Stand-in for a Mobile Ads SDK internal: the provider of the configuration request clock.
// There is no ads runtime here, so it provides nothing (null).
package app.core;

public final class TimeDefaultsFactory implements Provider2 {
    public static final TimeDefaultsFactory INSTANCE = new TimeDefaultsFactory();

    public static TimeDefaultsFactory create() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        return null;
    }
}
