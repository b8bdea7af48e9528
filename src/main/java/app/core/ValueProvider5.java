/*
 * Each get wraps a fresh provider value in a new TimedStateHolder; a value that is not a
 * TimedState throws ClassCastException.
 */
package app.core;

public final class ValueProvider5 implements ClientListener {

    public final DependencyProvider provider;

    public ValueProvider5(DependencyProvider dependencyProvider) {
        this.provider = dependencyProvider;
    }

    @Override
    public final Object get() {
        return new TimedStateHolder((TimedState) this.provider.get());
    }
}
