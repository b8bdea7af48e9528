/*
 * Builds a new AdLoadTracker on each get() call from the Clock and RequestId supplied by two
 * injected providers, casting their untyped results.
 */
package app.core;

import com.google.android.gms.common.util.Clock;

public final class AdLoadTrackerProvider implements ClientListener {

    public AdLoadTrackerProvider(Provider5 clock, Provider5 store) {
        this.clock = clock;
        this.store = store;
    }
    public final Provider5 clock;
    public final Provider5 store;
    @Override
    public final Object get() {
        Clock clock = (Clock) this.clock.get();
        RequestId session = (RequestId) this.store.get();
        return new AdLoadTracker(clock, session);
    }
}
