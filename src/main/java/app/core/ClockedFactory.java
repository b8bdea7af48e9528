/*
 * Builds a new TimedTaskFactory on every get call from the clock provider's result and the session
 * provider's result; the session provider must be a ContextProvider2, or the cast throws
 * ClassCastException.
 */
package app.core;

import com.google.android.gms.common.util.Clock;

public final class ClockedFactory implements ClientListener {
    public final DependencyProvider clockProvider;
    public final DependencyProvider sessionProvider;

    public ClockedFactory(DependencyProvider clockProvider, DependencyProvider sessionProvider) {
        this.clockProvider = clockProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final Object get() {
        Clock clock = (Clock) clockProvider.get();
        AdRequestParcel adRequest = ((ContextProvider2) sessionProvider).getResult();
        return new TimedTaskFactory(clock, adRequest);
    }
}
