/*
 * Supplier that builds a new ProgressTracker on each get() from a settings callback, a set and a
 * clock, each read from its provider at that moment.
 */
package app.core;

import com.google.android.gms.common.util.Clock;

import java.util.Set;

public final class ClockedSetFactory implements Supplier {

    public final DependencyProvider configProvider;
    public final DependencyProvider setProvider;
    public final DependencyProvider clockProvider;

    public ClockedSetFactory(DependencyProvider config, DependencyProvider set, DependencyProvider clock) {
        configProvider = config;
        setProvider = set;
        clockProvider = clock;
    }

    @Override
    public final Object get() {
        // The set provider must be a SetSupplier, or the cast fails.
        return new ProgressTracker((SettingsCallback) configProvider.get(),(Set) ((SetSupplier) setProvider).get(), (Clock) clockProvider.get());
    }
}
