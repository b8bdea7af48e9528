/*
 * Provider that builds a new RtbInterstitialRenderer on each get call from four injected
 * providers. It fetches a clock, an executor, a session holder and an event sink, casting each
 * result. The renderer receives them as clock, executor, event sink and session holder.
 */
package app.core;

public final class RecordProvider implements ClientListener {
    public final Provider5 clockProvider;
    public final Provider5 executorProvider;
    public final Provider5 sessionHolderProvider;
    public final Provider5 eventSinkProvider;

    public RecordProvider(Provider5 selectionProvider, Provider5 callbackExecutorProvider, Provider5 backendRegistryProvider, Provider5 backendResponseToSchedulerDecoratorProvider) {
        this.clockProvider = selectionProvider;
        this.executorProvider = callbackExecutorProvider;
        this.sessionHolderProvider = backendRegistryProvider;
        this.eventSinkProvider = backendResponseToSchedulerDecoratorProvider;
    }

    @Override
    public final Object get() {
        Clock3 clock = (Clock3) this.clockProvider.get();
        Executor2 executor = (Executor2) this.executorProvider.get();
        // The third and fourth providers must be a SessionHolderProvider and an EventSinkProvider,
        // or these casts throw ClassCastException.
        SessionHolder backendRegistry = (SessionHolder) ((SessionHolderProvider) this.sessionHolderProvider).get();
        return new RtbInterstitialRenderer(clock, executor, (EventSink) ((EventSinkProvider) this.eventSinkProvider).get(), backendRegistry);
    }
}
