/** Stand-in for the app SDK's restricted component container: a component's factory may only look up the types it declared as dependencies. */
package app.core;

import java.util.Set;

public final class RestrictedContainer extends BaseComponentContainer {
    public final ComponentSpec<?> component;
    public final ComponentLookup delegate;

    public RestrictedContainer(ComponentSpec<?> component, ComponentLookup delegate) {
        this.component = component;
        this.delegate = delegate;
    }

    /**
     * Any declared dependency passes, whatever its kind; the real container checks direct,
     * provider, set and deferred kinds separately.
     */
    private void check(Class<?> key) {
        for (DependencySpec dependency : component.dependencies) {
            if (dependency.target == key) {
                return;
            }
        }
        throw new IllegalArgumentException("Attempting to request an undeclared dependency " + key + ".");
    }

    @Override
    public <T> ValueProvider<T> getProvider(Class<T> key) {
        check(key);
        return delegate.getProvider(key);
    }

    @Override
    public <T> ValueProvider<Set<T>> getSetProvider(Class<T> key) {
        check(key);
        return delegate.getSetProvider(key);
    }

    @Override
    public <T> ResultCallbacks2<T> getDeferredProvider(Class<T> key) {
        check(key);
        return delegate.getDeferredProvider(key);
    }
}
