/*
 * Builds a signal-loading future once per loader and lets one matching surrogate claim it. The
 * constructor schedules an initial load and chains a claim step and an error handler on the
 * source's executor. tryClaim hands out that future at most once, and only while the loader is not
 * destroyed and the keys match. addListener delivers a converted view of the same future without
 * changing it.
 */
package app.core;

import java.util.concurrent.Executor;

public final class ChainedSignalLoader {

    public final CallbackFuture future;

    public boolean destroyed;

    public boolean claimed;

    public final ClaimableSource source;

    public ChainedSignalLoader(ServiceInfo2 delegateInfo, ConfigHolder runtime, ClaimableSource source) {
        this.source = source;
        // runtime is checked before its config is used; source must also be a TransportScheduler,
        // or the casts below throw.
        if (runtime == null) {
            throw new NullPointerException();
        }

        // Schedule the load for the delegate
        CallbackFuture initialFuture =
                ((SignalScheduler) runtime.config)
                        .schedule(
                                ((TransportScheduler) source).eventStore, ((TransportScheduler) source).uptimeClock);

        // The claim step receives this loader, the runtime, the delegate info and the source, and
        // runs after the initial future completes.
        ThrowingFunction provider = new ClaimFunction(this, runtime, delegateInfo, source);
        CallbackFuture future = PendingFutures.transform(initialFuture, provider, source.getExecutor());

        // An Exception from the scheduled load or the claim step goes to LoadErrorHandler, so the
        // stored future holds the handled outcome.
        future = PendingFutures.catching(future, Exception.class, new LoadErrorHandler(this, runtime), source.getExecutor());

        this.future = future;
    }

    public final synchronized CallbackFuture tryClaim(ClaimableSource surrogate) {
        // Atomic check-and-claim logic
        if (destroyed || claimed) {
            return null;
        }
        // A null key on either side blocks the claim, as do unequal keys.
        if (source.getKey() == null || surrogate.getKey() == null ||
                !source.getKey().equals(surrogate.getKey())) {
            return null;
        }

        // Setting claimed makes the claim one-shot: a second matching call returns null.
        claimed = true;
        return future;
    }

    public final void addListener(ResultListener2 listener) {
        synchronized (this) {
            // Each listener gets its own converted future, so adding listeners neither changes the
            // stored future nor affects tryClaim.
            CallbackFuture nextFuture = PendingFutures.transform(future, CacheResponseConverter.INSTANCE, source.getExecutor());
            Executor executor = source.getExecutor();
            // Deliver the converted result to the listener
            nextFuture.addListener(new FutureCallbackRunner(nextFuture, listener), executor);
        }
    }
}
