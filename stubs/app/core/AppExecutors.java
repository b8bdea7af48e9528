// Stand-in for a Mobile Ads SDK internal: the app-level executors; the background pool is
// TaskExecutors' own, the inline one runs tasks on the calling thread.
package app.core;

public final class AppExecutors {
    public static final Executor2 backgroundExecutor = TaskExecutors.backgroundExecutor;
    public static final AppExecutor inlineExecutor = new AppExecutor();

    private AppExecutors() {
    }
}
