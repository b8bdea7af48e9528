/*
 * Supplier that, on each get, pulls a PaClient and an Executor from its two providers and returns
 * them paired in a new ValueExecutorPair; nothing is cached between calls.
 */
package app.core;

import java.util.concurrent.Executor;

public final class PairSupplierFactory
        implements ClientListener {
    public final Provider5 paProvider;
    public final Provider5 executorProvider;

    public PairSupplierFactory(Provider5 paProvider, Provider5 executorProvider) {
        this.paProvider = paProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        PaClient paClient = (PaClient) paProvider.get();
        Executor executor = (Executor) executorProvider.get();
        return new ValueExecutorPair(paClient, executor);
    }
}
