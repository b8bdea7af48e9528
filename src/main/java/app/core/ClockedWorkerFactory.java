/*
 * Builds a new NpaDecisionReceiver on each get call from three providers, read in the order clock,
 * storage settings, config. The field names don't match what each provider supplies:
 * loggerProvider yields the StorageSettings.
 */
package app.core;

import com.google.android.gms.common.util.Clock;

public final class ClockedWorkerFactory implements ClientListener {
    public final Provider5 clockProvider;
    public final Provider5 configProvider;
    public final Provider5 loggerProvider;

    public ClockedWorkerFactory(Provider5 clockProvider, Provider5 loggerProvider, Provider5 configProvider) {
        this.clockProvider = clockProvider;
        this.loggerProvider = loggerProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        Clock clock = (Clock) clockProvider.get();
        StorageSettings settings = (StorageSettings) loggerProvider.get();
        ListenerComponent config = (ListenerComponent) configProvider.get();
        return new NpaDecisionReceiver(clock, settings, config);
    }
}
