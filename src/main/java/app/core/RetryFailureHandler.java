/*
 * Works as a failure continuation: given the throwable from an earlier attempt, it begins a trace
 * span, sends the request again through the fallback handler with a timeout, and returns the new
 * future. When the request has an event name, a timed listener is attached inline to report the
 * outcome with session info and the retry policy. The incoming throwable is cast but not otherwise
 * used.
 */
package app.core;

import java.util.concurrent.TimeUnit;

public final class RetryFailureHandler implements ThrowingFunction {
public RetryFailureHandler(ErrorOwner ErrorOwner, AdRequestInfo2 AdRequestInfo2, AdRequest2 AdRequest22, RequestHandler2 RequestHandler2) {
    this.owner = ErrorOwner;
    this.request = AdRequestInfo2;
    this.session = AdRequest22;
    this.fallback = RequestHandler2;
}

@Override
public final CallbackFuture apply(Object obj) {
    ErrorOwner ErrorOwner = this.owner;
    AdRequestInfo2 AdRequestInfo2 = this.request;
    AdRequest2 AdRequest2 = this.session;
    RequestHandler2 RequestHandler2 = this.fallback;
    Throwable th = (Throwable) obj;
    ConfigBuilder6 ConfigBuilder6 = RequestTracing.newBuilder(ErrorOwner.metrics, 12);
    ConfigBuilder6.setLabel(AdRequestInfo2.label);
    ConfigBuilder6.begin();
    EventKeyLog EventKeyLog = ErrorOwner.eventLog;
    CallbackFuture AdResult = RequestHandler2.handle(AdRequest2, AdRequestInfo2);
    // Wraps the fallback future with the request's timeout, read as milliseconds, and the owner's
    // timeout executor.
    CallbackFuture future = Preconditions2.withTimeout(AdResult, AdRequestInfo2.timeout, TimeUnit.MILLISECONDS, ErrorOwner.timeoutExecutor);
    Responder retryPolicy = ErrorOwner.retryPolicy;
    if (EventKeyLog == null) {
        throw null;
    }
    SessionInfo2 sessionInfo2 = AdRequest2.info.sessionInfo;
    // The start time is read after the fallback request has already been issued.
    long elapsedRealtime = EventKeyLog.clock.elapsedRealtime();
    String eventName = AdRequestInfo2.eventName;
    if (eventName != null) {
        TimedRequestListener listener = new TimedRequestListener(EventKeyLog, elapsedRealtime, eventName, AdRequestInfo2, sessionInfo2, retryPolicy, AdRequest2);
        Executor2 Executor2 = TaskExecutors.inlineExecutor;
        // The inline executor runs the listener on whichever thread completes the future.
        future.addListener(new FutureCallbackRunner(future, listener), Executor2);
    }

    // Passes the span begun above and the owner's retry count to tracing together with the
    // returned future.
    RequestTracing.trackResult(future, ErrorOwner.retryCount, ConfigBuilder6, false);
    return future;
}

public final ErrorOwner owner;
public final AdRequestInfo2 request;
public final AdRequest2 session;
public final RequestHandler2 fallback;
}
