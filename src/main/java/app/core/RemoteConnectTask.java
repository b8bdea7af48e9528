/*
 * Starts the remote connection for a ConfigBundle at most once. It returns the shared failures
 * future, bounded by a millisecond timeout read from the connectTimeout flag.
 */
package app.core;

import java.util.concurrent.TimeUnit;

public final class RemoteConnectTask implements AsyncCallable {
    public final ConfigBundle holder;
    public final RequestConfig listener;

    @Override
    public final CallbackFuture call() {
        ConfigBundle bundle = this.holder;
        RequestConfig config = this.listener;
        Spec spec = bundle.options;
        // The timeout is read from the feature flag before the lock is taken.
        long longValue = ((Long) Config2.instance.reader.read(FeatureFlags.connectTimeout)).longValue();
        synchronized (spec) {
            // A repeat call skips connecting and returns a new timed view of the same failures
            // future.
            if (spec.connectRequested) {
                return Preconditions2.withTimeout(spec.failures, longValue, TimeUnit.MILLISECONDS, spec.executor);
            }
            spec.connectRequested = true;
            spec.request = config;
            spec.connect();
            CallbackFuture future = Preconditions2.withTimeout(spec.failures, longValue, TimeUnit.MILLISECONDS, spec.executor);
            // Only the first caller's future gets this listener, so the connection is torn down
            // once that future completes by failure or by timeout. The inline executor runs the
            // teardown on the completing thread.
            future.addListener(() -> spec.disconnect(), AdExecutors.inlineExecutor);
            return future;
        }
    }

    public RemoteConnectTask(ConfigBundle holder, RequestConfig listener) {
        this.holder = holder;
        this.listener = listener;
    }
}
