/*
 * Builds a new ContextData on each get from two providers. One is cast to ContextSource to obtain
 * the Android Context, and the other to ValueSupplier13 to obtain a ConfigSource. Providers of
 * other types fail with ClassCastException inside get.
 */
package app.core;

import android.content.Context;

public final class ContextDataSupplier implements ClientListener {

    public ContextDataSupplier(final Provider5 contextProvider, final Provider5 dataProvider) {
        this.contextProvider = contextProvider;
        this.dataProvider = dataProvider;
    }

    @Override
    public final ContextData get() {
        final Context context = ((ContextSource) contextProvider).getContext();
        final ConfigSource clearcutLogger = ((ValueSupplier13) dataProvider).getSource();
        return new ContextData(context, clearcutLogger);
    }

    public final Provider5 contextProvider;
    public final Provider5 dataProvider;
}
