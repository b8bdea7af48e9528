/*
 * Builds a new BundleResult on each get call, pairing the shared background executor with the
 * owner's arguments bundle read through the source provider.
 */
package app.core;

import android.os.Bundle;

public final class BundleSupplier implements ClientListener {
    public final DependencyProvider source;

    public BundleSupplier(DependencyProvider dependencies, DependencyProvider source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        Executor2 backgroundExecutor = BackgroundExecutors.backgroundExecutor;
        Preconditions2.checkNotNull(backgroundExecutor);
        // Assumes source is a ValueSupplier; any other provider throws ClassCastException.
        Bundle args = ((ValueSupplier) source).owner.arguments;
        return new BundleResult(backgroundExecutor, args);
    }
}
