/*
 * Provider that, on each get(), builds a TypeResolver from three maps read from the map, list and
 * set providers, the config provider itself, and the clock provider's delegate.
 */
package app.core;

import java.util.Map;

public final class ProviderBundle implements ClientListener {
    public final Provider5 mapsProvider;
    public final Provider5 listsProvider;
    public final Provider5 setsProvider;
    public final Provider5 configProvider;
    public final Provider5 clockProvider;

    public ProviderBundle(Provider5 mapsProvider, Provider5 listsProvider, Provider5 setsProvider, Provider5 configProvider, Provider5 clockProvider) {
        this.mapsProvider = mapsProvider;
        this.listsProvider = listsProvider;
        this.setsProvider = setsProvider;
        this.configProvider = configProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public final Object get() {
        // The fields are typed Provider5, but each of these must be a ValueMap and the clock a
        // ValueSupplier9, or the casts throw ClassCastException.
        ValueMap maps = (ValueMap) mapsProvider;
        Map delegate = maps.get();
        ValueMap lists = (ValueMap) listsProvider;
        Map delegate2 = lists.get();
        ValueMap sets = (ValueMap) setsProvider;
        Map delegate3 = sets.get();
        return new TypeResolver(delegate, delegate2, delegate3, configProvider, ((ValueSupplier9) clockProvider).getDelegate());
    }
}
