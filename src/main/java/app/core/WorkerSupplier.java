/*
 * On each get call, gets or creates the session component for the provider's context and returns
 * the worker its createWorker call gives.
 */
package app.core;

public final class WorkerSupplier implements ClientListener {
    public final Provider5 contextProvider;

    public WorkerSupplier(Provider5 contextProvider) {
        super();
        this.contextProvider = contextProvider;
    }

    @Override  // app.core.ClientListener
    public final Object get() {
        return SessionComponent.getOrCreate(((ContextSource)this.contextProvider).getContext()).createWorker();
    }
}
