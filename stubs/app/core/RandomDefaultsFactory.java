// Stand-in for a Mobile Ads SDK internal: the provider of the configuration request random source.
// There is no ads runtime here, so it provides nothing (null).
package app.core;

public final class RandomDefaultsFactory implements Provider2 {
    public static final RandomDefaultsFactory INSTANCE = new RandomDefaultsFactory();

    public static RandomDefaultsFactory create() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        return null;
    }
}
