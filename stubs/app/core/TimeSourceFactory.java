// Stand-in for a Mobile Ads SDK internal: the shared factory of the ad graph's time source; it supplies nothing.
package app.core;

public final class TimeSourceFactory implements Provider2, ValueProvider {
    public static final TimeSourceFactory INSTANCE = new TimeSourceFactory();

    public static TimeSourceFactory create() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        return null;
    }
}
