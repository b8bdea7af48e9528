/*
 * ClientListener that wraps the set from its provider in a new BundleBroadcaster on each get.
 */
package app.core;

import java.util.Set;

public final class SetProvider4 implements ClientListener {
    public final Provider5 provider;

    public SetProvider4(Provider5 provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // The cast requires the provider to be a SetProvider6; any other Provider5 throws
        // ClassCastException here.
        Set set = ((SetProvider6) this.provider).get();
        return new BundleBroadcaster(set);
    }
}
