// Stand-in for a Mobile Ads SDK internal: the SDK's background executor, as a value and as the
// provider its graph factories take; it is TaskExecutors' background pool.
package app.core;

public final class BackgroundExecutors {
    public static final Executor2 backgroundExecutor = TaskExecutors.backgroundExecutor;
    public static final Executor2 executor = backgroundExecutor;
    public static final Provider5 provider = (Provider2) () -> backgroundExecutor;

    private BackgroundExecutors() {
    }
}
