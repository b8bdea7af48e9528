/*
 * Callable that reports the milliseconds since launch: the clock's current time minus the launch
 * start time, wrapped in an ElapsedTimeResult.
 */
package app.core;

import java.util.concurrent.Callable;

public final class ElapsedTimeCallable implements Callable {
    @Override
    public final Object call() {
        return new ElapsedTimeResult(
                ServiceLocator.INSTANCE.clock.currentTimeMillis() - ((AppComponentImpl) ServiceLocator.INSTANCE.threadPools.get()).getLaunchInfo().startTimeMillis);
    }

    public ElapsedTimeCallable(ValueSource3 source) {
    }
}
