// Stand-in for a Mobile Ads SDK internal: the provider of the ad clock; it supplies one AppClock.
package app.core;

public final class ClockProvider implements Provider2 {
    public final AppClock clock = new AppClock();

    public ClockProvider(Object... dependencies) {
    }

    public AppClock getClock() {
        return clock;
    }

    @Override
    public Object get() {
        return clock;
    }
}
