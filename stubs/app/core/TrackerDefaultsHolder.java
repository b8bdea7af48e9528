// Stand-in for a Mobile Ads SDK internal: the provider of the session tracker's defaults.
// There is no ads runtime here, so it provides nothing (null).
package app.core;

public final class TrackerDefaultsHolder implements Provider2 {
    public static final TrackerDefaultsHolder INSTANCE = new TrackerDefaultsHolder();

    @Override
    public Object get() {
        return null;
    }
}
