/*
 * Builds a new AdManager on each get() call by pulling a Context, a ValueSupplier and an Executor
 * from three injected providers and casting each result to the type the AdManager constructor
 * takes.
 */
package app.core;

import android.content.Context;

import java.util.concurrent.Executor;

public final class AdManagerFactory implements ClientListener {
    public final InstanceProvider contextProvider;
    public final InstanceProvider valueSupplierProvider;
    public final InstanceProvider executorProvider;

    @Override
    public final Object get() {
        // The providers are queried in constructor-argument order, and a provider returning
        // another type fails here with ClassCastException.
        return new AdManager((Context) this.contextProvider.get(), (ValueSupplier) this.valueSupplierProvider.get(), (Executor) this.executorProvider.get());
    }

    public AdManagerFactory(InstanceProvider contextProvider, InstanceProvider valueSupplierProvider, InstanceProvider executorProvider) {
        this.contextProvider = contextProvider;
        this.valueSupplierProvider = valueSupplierProvider;
        this.executorProvider = executorProvider;
    }
}
