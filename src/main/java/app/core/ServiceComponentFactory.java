/*
 * Factory that makes a new RendererFactory on each get call. It combines a clock, an executor, a
 * value read straight from a ValueHolder2 and an AdLoaderBuilder from a callbacks provider.
 */
package app.core;

public final class ServiceComponentFactory implements ClientListener {
    public final Provider5 clockProvider;
    public final Provider5 executorProvider;
    public final Provider5 holderProvider;
    public final Provider5 callbacksProvider;

    public ServiceComponentFactory(Provider5 clockProvider, Provider5 executorProvider, Provider5 holderProvider, Provider5 callbacksProvider) {
        this.clockProvider = clockProvider;
        this.executorProvider = executorProvider;
        this.holderProvider = holderProvider;
        this.callbacksProvider = callbacksProvider;
    }

    @Override
    public final Object get() {
        // The holder provider is not called. Its nested value.value field is read at call time, so
        // the provider must be a ValueHolder2. The callbacks provider must be a
        // RendererCallbacksProvider.
        return new RendererFactory((Clock3) this.clockProvider.provide(), (Executor2) this.executorProvider.provide(), ((ValueHolder2) this.holderProvider).value.value, (AdLoaderBuilder) ((RendererCallbacksProvider) this.callbacksProvider).provide());
    }
}
