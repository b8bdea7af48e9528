package app.core;

import android.os.Bundle;

// Stand-in for a Mobile Ads signal result: a bundle of values, and the executor it is read on when
// built by BundleSupplier.
public final class BundleResult {
    public final Executor2 executor;
    public final Bundle bundle;

    public BundleResult(Bundle bundle) {
        this(null, bundle);
    }

    public BundleResult(Executor2 executor, Bundle bundle) {
        this.executor = executor;
        this.bundle = bundle;
    }
}
