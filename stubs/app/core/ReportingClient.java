// Stand-in for a Mobile Ads SDK internal: the native ad view obstruction checker, built from the report, the
// request info, flags, settings, dispatcher, thread pool, executors and data store. It keeps them, reports
// nothing and finds no view obstructed.
package app.core;

import java.util.concurrent.Executor;

public final class ReportingClient extends ObstructionChecker {
    public final Report report;
    public final AdRequestParcel requestInfo;
    public final FlagsWrapper flags;
    public final Settings settings;
    public final Dispatcher dispatcher;
    public final ThreadPool threadPool;
    public final Executor executor;
    public final Executor2 backgroundExecutor;
    public final DataStore data;

    public ReportingClient(Report report, AdRequestParcel requestInfo, FlagsWrapper flags, Settings settings,
            Dispatcher dispatcher, ThreadPool threadPool, Executor executor, Executor2 backgroundExecutor,
            DataStore data) {
        this.report = report;
        this.requestInfo = requestInfo;
        this.flags = flags;
        this.settings = settings;
        this.dispatcher = dispatcher;
        this.threadPool = threadPool;
        this.executor = executor;
        this.backgroundExecutor = backgroundExecutor;
        this.data = data;
    }
}
