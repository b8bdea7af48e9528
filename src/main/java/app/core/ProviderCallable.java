/*
 * Callable that, on each call, wraps the source's current bundle in a new BundleMerger, reading
 * the bundle at call time rather than at construction.
 */
package app.core;

import java.util.concurrent.Callable;

public final class ProviderCallable
        implements Callable {
    public final BundleResult source;

    @Override
    public final Object call() {
        BundleResult bundleResult;
        bundleResult = source;
        return new BundleMerger(bundleResult.bundle);
    }


    public ProviderCallable(BundleResult bundleResult) {
        source = bundleResult;
    }
}
