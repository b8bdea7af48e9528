/*
 * Runs one refresh: it builds a dispatcher from the collector's config copy, application context
 * and sandbox flag, plus this task's force flag, then executes it. A NullPointerException raised
 * while building or executing is not propagated; it is logged through the collector's error logger
 * with code 2027 and the elapsed milliseconds.
 */
package app.core;

public final class AsyncRefreshTask implements Runnable {
    public final AdSignalCollector request;
    public final boolean forceRefresh;

    @Override
    public final void run() {
        AdSignalCollector request = this.request;
        boolean forceRefresh = this.forceRefresh;
        if (request == null) {
            // Throwing null raises a NullPointerException, so a task built with a null collector
            // fails here, before any timing or logging.
            throw null;
        }
        long startTimeMillis = System.currentTimeMillis();
        try {
            RequestDispatcher2 dispatcher = RequestDispatcher2.create(request.configCopy.config, AdSignalCollector.applicationContext(request.appContext), forceRefresh, request.useSandbox);
            dispatcher.execute();
        } catch (NullPointerException e) {
            request.errorLogger.log(2027, System.currentTimeMillis() - startTimeMillis, e);
        }
    }

    public AsyncRefreshTask(AdSignalCollector request, boolean forceRefresh) {
        this.request = request;
        this.forceRefresh = forceRefresh;
    }
}
