/*
 * Builds a new Manager on each get call from the context one provider gives and the
 * ListenerComponent the other provider gives.
 */
package app.core;

import android.content.Context;

public final class ManagerSupplier implements ClientListener {
    public final Provider5 contextProvider;

    public final Provider5 firstManagerProvider;

    public ManagerSupplier(Provider5 contextProvider, Provider5 firstManagerProvider) {
        super();
        this.contextProvider = contextProvider;
        this.firstManagerProvider = firstManagerProvider;
    }

    @Override  // app.core.ClientListener
    public final Manager get() {
        // The first provider must be a ContextSource and the second must yield a
        // ListenerComponent, or the casts throw.
        Context context = ((ContextSource)this.contextProvider).getContext();
        ListenerComponent listenerComponent = (ListenerComponent)this.firstManagerProvider.get();
        return new Manager(context, listenerComponent);
    }
}
