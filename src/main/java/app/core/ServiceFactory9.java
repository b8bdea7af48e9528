/*
 * Each get call pairs a fresh value from adProvider with an executor from executorSupplier in a
 * new ValueExecutorPair.
 */
package app.core;

import java.util.concurrent.Executor;

public final class ServiceFactory9 implements ClientListener {
    public final Provider5 adProvider;
    public final Provider5 executorSupplier;

    public ServiceFactory9(Provider5 adProvider, Provider5 executorSupplier) {
        this.adProvider = adProvider;
        this.executorSupplier = executorSupplier;
    }

    @Override
    public final Object get() {
        // The casts require the providers to yield a ValueSource and an Executor.
        return new ValueExecutorPair((ValueSource) this.adProvider.get(), (Executor) this.executorSupplier.get());
    }
}
