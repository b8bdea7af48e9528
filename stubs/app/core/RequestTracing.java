// Stand-in for a Mobile Ads SDK internal: the latency and outcome monitoring of ad requests and
// their stages. Monitoring is off in this build: its builders record nothing (NoOpBuilder) and
// no outcome is reported; a timed stage only runs as a stage of its task graph.
package app.core;

import android.content.Context;

import java.util.concurrent.Executor;

public final class RequestTracing {
    private RequestTracing() {
    }

    /** A monitoring record of the given kind; it records nothing. */
    public static ConfigBuilder6 createBuilder(Context context, int kind) {
        return new NoOpBuilder();
    }

    public static ConfigBuilder6 createConfigBuilder(Context context, int kind) {
        return createBuilder(context, kind);
    }

    public static ConfigBuilder6 createEvent(Context context, int kind) {
        return createBuilder(context, kind);
    }

    public static ConfigBuilder6 newBuilder(Object owner, int kind) {
        return new NoOpBuilder();
    }

    /** The record of a request of the given format; it records nothing. */
    public static ConfigBuilder6 buildWrapper(Context context, int requestKey, int format, Object request) {
        return new NoOpBuilder();
    }

    public static LoadTracker createLoadTracker(Context context, int requestKey, int format, Object request) {
        return new LoadTracker();
    }

    /** The monitoring key of a request; with monitoring off every request has key 0. */
    public static int toRequestParams(Object request) {
        return 0;
    }

    public static int trackerKey(Object request) {
        return 0;
    }

    /** Marks the record with the future's outcome once it completes; nothing is reported. */
    public static void addCallback(CallbackFuture future, Object reporter, ConfigBuilder6 record, boolean reportLatency) {
        future.addListener(() -> record.setSuccess(succeeded(future)), Runnable::run);
    }

    public static void attachConfigBuilder(CallbackFuture future, ConfigBuilder6 record) {
        addCallback(future, null, record, false);
    }

    public static void reportResult(CallbackFuture future, Object reporter, ConfigBuilder6 record, boolean reportLatency) {
        addCallback(future, reporter, record, reportLatency);
    }

    public static void trackResult(CallbackFuture future, Object reporter, ConfigBuilder6 record, boolean reportLatency) {
        addCallback(future, reporter, record, reportLatency);
    }

    private static boolean succeeded(CallbackFuture future) {
        try {
            future.get();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** The future as a stage of the task graph. */
    public static CaseOwner timed(CallbackFuture future, Object task, Clock3 graph) {
        return graph.begin(task, future);
    }

    /** The remote call, run on executor, as a stage of the task graph. */
    public static CaseOwner createTask(RemoteCall call, Executor executor, Object stage, Clock3 graph) {
        CallbackFuture future = PendingFutures.submit((java.util.concurrent.Callable<Object>) () -> {
            call.execute();
            return null;
        }, executor);
        return graph.begin(stage, future);
    }
}
