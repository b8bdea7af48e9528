/*
 * Fetches a Set from the wrapped SetFactory on each call and returns it wrapped in a new
 * EventForwardingSink, so every get yields a fresh sink.
 */
package app.core;

import java.util.Set;

public final class ImmutableSetFactory implements InstanceFactory {
    public final InstanceProvider wrappedSet;

    public ImmutableSetFactory(InstanceProvider wrappedSet) {
        this.wrappedSet = wrappedSet;
    }

    @Override
    public final Object get() {
        Set set = ((SetFactory) this.wrappedSet).get();
        return new EventForwardingSink(set);
    }
}
