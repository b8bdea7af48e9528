// Stand-in for a Firebase components internal: the provider of a set-valued dependency. It keeps
// the element providers until the set is first asked for, then holds their values; a provider
// registered later adds its value at once (ComponentGraph.addDeferredValue).
package app.core;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Unlike Firebase's LazySet, this stub has no add, so a provider registered after construction is
 * never taken in.
 */
public final class LazySet<T> implements ValueProvider<Set<T>> {
    public volatile Set<ValueProvider<T>> providers;
    public volatile Set<T> values;

    public LazySet(Collection<ValueProvider<T>> providers) {
        this.providers = Collections.newSetFromMap(new ConcurrentHashMap<>());
        this.providers.addAll(providers);
    }

    @Override
    public Set<T> get() {
        if (values == null) {
            synchronized (this) {
                if (values == null) {
                    Set<T> built = Collections.newSetFromMap(new ConcurrentHashMap<>());
                    for (ValueProvider<T> provider : providers) {
                        built.add(provider.get());
                    }
                    values = built;
                    providers = new HashSet<>();
                }
            }
        }
        return Collections.unmodifiableSet(values);
    }
}
