/*
 * Each get wraps the Set from source in a new CallbackDispatcher; source must be a SetProvider6 or
 * the cast fails.
 */
package app.core;

import java.util.Set;

public final class ProvidedSetSupplier implements ClientListener {
    public final Provider5 source;

    public ProvidedSetSupplier(Provider5 source) {
        this.source = source;
    }

    @Override
    public final CallbackDispatcher get() {
        Set set = ((SetProvider6) source).get();
        return new CallbackDispatcher(set);
    }
}
