/*
 * Builds a new ViewModelState per get call from a renderer over the supplied context and an
 * executor from the second provider.
 */
package app.core;

import android.content.Context;

public final class ViewModelFactory implements ClientListener {
    public final Provider5 contextSupplier;
    public final Provider5 dataSupplier;

    @Override
    public final ViewModelState get() {
        // contextSupplier must be a RendererSupplier whose delegate is a ContextProvider, and
        // dataSupplier must yield an Executor2, or a cast fails.
        Context context = ((ContextProvider) ((RendererSupplier) contextSupplier).delegate).getContext();
        ViewStateRenderer renderer = new ViewStateRenderer(context);
        Executor2 executor = (Executor2) dataSupplier.get();
        return new ViewModelState(renderer, executor);
    }

    /** The same as get(): a new state each call. */
    public final ViewModelState provide() {
        return get();
    }

    public ViewModelFactory(Provider5 contextSupplier, Provider5 dataSupplier) {
        this.contextSupplier = contextSupplier;
        this.dataSupplier = dataSupplier;
    }
}
