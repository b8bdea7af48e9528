// Stand-in for a Mobile Ads SDK internal: the holder of the SDK's background executor; it is
// TaskExecutors' background pool.
package app.core;

public final class BackgroundHolder {
    public static final Executor2 backgroundExecutor = TaskExecutors.backgroundExecutor;

    private BackgroundHolder() {
    }
}
