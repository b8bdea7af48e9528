// Stand-in for the Mobile Ads SDK's shared thread pools: ad loads asked to run off the caller's thread run on the
// background executor.
package app.core;

import java.util.concurrent.Executor;

public final class ThreadPools {
    public static final Executor executor = TaskExecutors.backgroundExecutor;

    private ThreadPools() {
    }
}
