/*
 * Each get builds a new JsonConfigProvider from the Context of the source, which must be a
 * ContextSource.
 */
package app.core;

import android.content.Context;

public final class ContextProvider3 implements ClientListener {

    public final Provider5 contextSource;

    public ContextProvider3(
            Provider5 contextSource) {
        this.contextSource = contextSource;
    }

    @Override
    public final Object get() {
        Context context = ((ContextSource) contextSource).getContext();
        return new JsonConfigProvider(context);
    }
}
