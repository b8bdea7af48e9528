/*
 * Supplies a future that completes with null at once when the disablePrefetch flag reads true in
 * the config store. Otherwise it maps the provider's remote-config future through
 * NonEmptyListMapper on the given executor. It always reports a count of 10.
 */
package app.core;

import java.util.concurrent.Executor;

public final class PrefetchTask implements ValueSource3 {
    public final Executor executor;
    public final AdsRuntime provider;

    public PrefetchTask(Executor executor, AdsRuntime provider) {
        this.executor = executor;
        this.provider = provider;
    }

    @Override
    public final CallbackFuture fetch() {
        Flag flag = FeatureFlags.disablePrefetch;

        // Unboxing throws NullPointerException if the store returns null for the flag.
        boolean shouldSkip = (Boolean) Config2.store.source.get(flag);

        if (shouldSkip) {
            return Preconditions2.immediateFuture(null);
        }

        CallbackFuture remoteConfig = provider.getRemoteConfig();

        Function mapFunc = NonEmptyListMapper.instance;

        return PendingFutures.transform(remoteConfig, mapFunc, executor);
    }

    @Override
    public final int getCount() {
        return 10;
    }
}
