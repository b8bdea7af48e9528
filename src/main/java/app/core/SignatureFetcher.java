/*
 * Produces a future holding the package name wrapped in a SignalValue, computed on the given
 * executor. Any failure is replaced through ErrorRecovery, and getCount reports the fixed value
 * 41.
 */
package app.core;

import android.content.pm.PackageInfo;

import java.util.concurrent.Executor;

public final class SignatureFetcher implements ValueSource3 {
    public final Executor executor;
    public final String packageName;
    public final PackageInfo packageInfo;

    public SignatureFetcher(SignatureSource signatureSource, Executor executor, String packageName, PackageInfo packageInfo) {
        this.executor = executor;
        this.packageName = packageName;
        this.packageInfo = packageInfo;
    }

    @Override
    public final CallbackFuture produce() {
        // The transform and the recovery both run on the executor; catching Throwable means every
        // failure of the transform goes to ErrorRecovery, which receives this fetcher.
        return PendingFutures.catching(
                PendingFutures.transform(Preconditions2.immediateFuture(packageName), (Function<String, SignalValue>) SignalValue::new, executor),
                Throwable.class, new ErrorRecovery(this), executor);
    }

    @Override
    public final int getCount() {
        return 41;
    }
}
