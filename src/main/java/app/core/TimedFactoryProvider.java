/*
 * Supplies a new TimedFactory on each get, built from the current configuration and clock
 * providers and the background executor. The third constructor argument is not kept.
 */
package app.core;

import com.google.android.gms.common.util.Clock;

public final class TimedFactoryProvider implements ClientListener{
    public final Provider5 clockProvider;
    public final Provider5 configProvider;
    
    public TimedFactoryProvider(Provider5 configSource, Provider5 clockSource, Provider5 idkwhat) {
        configProvider = configSource;
        clockProvider = clockSource;
    }
    
    @Override
    public final Object get() {
        AdRequestQueue adRequestInfo = (AdRequestQueue) configProvider.get();
        Clock clock = (Clock) clockProvider.get();
        Executor2 executorService = TaskExecutors.backgroundExecutor;
        // Fails fast if the shared background executor is not set.
        Preconditions2.checkNotNull(executorService);
        return new TimedFactory(adRequestInfo, clock, executorService);
    }
}
