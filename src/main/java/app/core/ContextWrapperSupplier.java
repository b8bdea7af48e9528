/*
 * Creates a new RemoteAdRequestClient on every get, around whatever Context the stored provider
 * returns at that moment.
 */
package app.core;

import android.content.Context;

public final class ContextWrapperSupplier implements ClientListener {
    public ContextWrapperSupplier(final Provider5 contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        return new RemoteAdRequestClient(
                (Context) contextProvider.get());
    }

    public final Provider5 contextProvider;
}
