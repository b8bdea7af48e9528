package app.core;

/**
 * Hands each received event to the blocking executor.
 */
public final class AsyncDispatchListener implements to2 {
    @Override
    public final void accept(Object obj) {
        // Every event must be a ResultEvent; any other type throws ClassCastException before
        // dispatch.
        ResultEvent result = (ResultEvent) obj;
        TaskExecutors.blockingExecutor.execute(new AsyncDispatchTask(this, result));
    }

    public AsyncDispatchListener(DispatchHandler handler) {
    }
}
