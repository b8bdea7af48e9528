/*
 * Creates a new ClickTracker on each get() call from a holder value and a Clock taken from two
 * providers.
 */
package app.core;

import com.google.android.gms.common.util.Clock;

public final class SessionFactory2 implements ClientListener {
    public final Provider5 holderProvider;
    public final Provider5 clockProvider;

    public SessionFactory2(Provider5 holderProvider, Provider5 clockProvider) {
        this.holderProvider = holderProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public final Object get() {
        // The holder provider must be a ValueProvider6 and is read through getValue(), while the
        // clock comes from provide().
        Value holder = ((ValueProvider6) this.holderProvider).getValue();
        Clock clock = (Clock) this.clockProvider.provide();
        return new ClickTracker(holder, clock);
    }
}
