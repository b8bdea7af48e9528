/*
 * Each get call takes a WebViewAdLoader from the provider and pairs it with
 * TaskExecutors.blockingExecutor in a ValueExecutorPair.
 */
package app.core;

public final class DeferredResultProvider implements ClientListener {
    public final Provider5 provider;

    public DeferredResultProvider(ViewComponents2 components, Provider5 provider5) {
        this.provider = provider5;
    }

    @Override // app.core.ClientListener
    public final Object get() {
        WebViewAdLoader loader = (WebViewAdLoader) this.provider.get();
        return new ValueExecutorPair(loader, TaskExecutors.blockingExecutor);
    }
}
