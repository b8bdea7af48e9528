/*
 * Builds a new ResponseData3 on every get from a Context taken from the first provider, the config
 * read from the second provider and a fresh EmptyHolder28.
 */
package app.core;

import android.content.Context;

public final class ContextAwareFactory implements ClientListener {
    public final Provider5 contextProvider;

    public final Provider5 sessionProvider;

    public ContextAwareFactory(
            Provider5 contextProvider, Provider5 sessionProvider, Provider5 logicProvider) {
        this.contextProvider = contextProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final Object get() {
        Context context = (Context) contextProvider.get();
        // The provider object itself is cast to Router, not its get result, so it must be a Router
        // or a ClassCastException is thrown.
        AdRequestInfo2 config = ((Router) sessionProvider).getConfig();
        EmptyHolder28 logic = new EmptyHolder28();

        return new ResponseData3(context, config, logic);
    }
}
