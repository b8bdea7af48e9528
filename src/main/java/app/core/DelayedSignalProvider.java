/*
 * Supplies an empty Bundle as the signal result and converts it to a SignalBundle on a background
 * executor. A timeout read from a feature flag is enforced on the scheduled executor given to the
 * constructor.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class DelayedSignalProvider implements ValueSource3 {
    public final ScheduledExecutorService executor;

    @Override
    public final int getCount() {
        return 49;
    }

    @Override
    public final CallbackFuture collectSignals() {
        // The flag value is taken as milliseconds and must be a Long, or the cast fails.
        return PendingFutures.transform(Preconditions2.withTimeout(PendingFutures.immediateFuture(new Bundle()), (Long) Config2.instance.flags.get(FeatureFlags.SIGNAL_TIMEOUT_MS), TimeUnit.MILLISECONDS, executor), (Function<Bundle, SignalBundle>) SignalBundle::new, TaskExecutors.backgroundExecutor);
    }

    public DelayedSignalProvider(SignalRegistry signalRegistry, ScheduledExecutorService scheduledExecutorService, Context context) {
        executor = scheduledExecutorService;
    }
}
