/*
 * Answers lookups through per-type providers from the subclass: get returns null when no provider
 * exists, but getSet uses its provider unchecked, so getSetProvider must never return null.
 */
package app.core;

import java.util.Set;

/**
 * A container of components that answers get and getSet through its providers: the component
 * registered for a type, or null, and the set of all registered for it.
 */
public abstract class BaseComponentContainer implements ComponentLookup {
    @Override
    public <T> T get(Class<T> key) {
        ValueProvider<T> provider = getProvider(key);
        return provider == null ? null : provider.get();
    }

    @Override
    public <T> Set<T> getSet(Class<T> key) {
        return getSetProvider(key).get();
    }
}
