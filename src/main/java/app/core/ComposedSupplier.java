/*
 * Builds a new SignalAggregator on each get call from three parts: the map inside the first
 * supplier, the shared background executor, and the set produced by the third supplier.
 */
package app.core;

import java.util.Map;

public final class ComposedSupplier implements ClientListener {
    public final Provider5 mapSupplier;
    public final Provider5 signalSupplier;

    public ComposedSupplier(Provider5 mapSupplier, Provider5 unusedSupplier, Provider5 signalSupplier) {
        this.mapSupplier = mapSupplier;
        this.signalSupplier = signalSupplier;
    }

    @Override
    public final SignalAggregator get() {
        // These casts require the suppliers to be a MapWrapper and a ProvidedSetSupplier; any
        // other type fails with ClassCastException.
        Map map = ((MapWrapper) this.mapSupplier).map;
        Executor2 executor = TaskExecutors.backgroundExecutor;
        Preconditions2.checkNotNull(executor);
        return new SignalAggregator(map, executor, ((ProvidedSetSupplier) this.signalSupplier).get());
    }
}
