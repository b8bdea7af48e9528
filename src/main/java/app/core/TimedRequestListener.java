/*
 * Reports the end of a timed request to the owner's event log, settings and logger. Both paths
 * compute elapsed time from the owner's clock against the start time. Success always reports
 * status 0. Failure maps the exception type to a status code, may attach an error code, and may
 * dispatch an event built by the responder.
 */
package app.core;

import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeoutException;

/** Logs the outcome and duration of a request once it finishes. */
public final class TimedRequestListener implements ResultListener2 {

  public final long startTime;
  public final String eventName;
  public final AdRequestInfo2 request;
  public final SessionInfo2 requestInfo;
  public final Responder responder;
  public final AdRequest2 sink;
  public final EventKeyLog owner;

  public TimedRequestListener(
      EventKeyLog owner,
      long startTime,
      String eventName,
      AdRequestInfo2 request,
      SessionInfo2 requestInfo,
      Responder responder,
      AdRequest2 sink) {
    this.owner = owner;
    this.startTime = startTime;
    this.eventName = eventName;
    this.request = request;
    this.requestInfo = requestInfo;
    this.responder = responder;
    this.sink = sink;
  }

  @Override
  public void onSuccess(Object value) {
    long delta = owner.clock.elapsedRealtime() - startTime;
    int status = 0;
    Integer code = null;

    // Success passes no error code, and passes a null error to the logger.
    EventKeyLog.addKey(owner, eventName, status, delta, request.requestType, code);
    if (owner.enabled) {
      owner.settings.logRequest(requestInfo, request, status, null, delta);
    }

    owner.logger.report(request, delta, null, true);
  }

  @Override
  public void onFailure(Throwable t) {
    long delta = owner.clock.elapsedRealtime() - startTime;

    // 6 is the fallback for exception types not matched below; for example, a TimeoutException
    // becomes 2 and a CancellationException becomes 4.
    int status = 6;
    Integer code = null;

    if (t instanceof TimeoutException) {
      status = 2;
    } else if (t instanceof AdapterInstantiationException) {
      status = 3;
    } else if (t instanceof CancellationException) {
      status = 4;
    } else if (t instanceof WrappedException3) {
      status = 5;
    } else if (t instanceof ErrorCodeException2) {
      // An ErrorCodeException2 whose ad error code is 3 gets status 1; any other code keeps 6.
      if (RequestErrors.toAdError(t).code == 3) {
        status = 1;
      }

      Flag errorCauseFlag = FeatureFlags.errorCauseFlag;
      // The error code is attached only when the flag is on and the exception is also a
      // StatusMessage2 carrying an error.
      if ((Boolean) Config2.instance.flags.isEnabled(errorCauseFlag) && t instanceof StatusMessage2) {
        AdError3 error = ((StatusMessage2) t).error;
        if (error != null) {
          code = error.code;
        }
      }
    }

    EventKeyLog.addKey(owner, eventName, status, delta, request.requestType, code);
    if (owner.enabled) {
      owner.settings.logRequest(
          requestInfo, request, status, t instanceof StatusMessage2 ? (StatusMessage2) t : null, delta);
    }

    Flag eventLoggingFlag = FeatureFlags.eventLoggingFlag;
    if ((Boolean) Config2.instance.flags.isEnabled(eventLoggingFlag)) {
      owner.sink.dispatchAll(responder.build(sink, request, request.requestId));
    }

    AdError3 error = RequestErrors.toAdError(t);
    int errorCode = error.code;
    // This rewrite only changes what the logger receives; the status and event log above already
    // used the original error.
    if (errorCode == 3 || errorCode == 0) {
      AdError3 cause = error.cause;
      // Causes from outside the ads SDK are reported as a generic internal error.
      if (cause != null && !cause.domain.equals("com.google.android.gms.ads")) {
        error = RequestErrors.toAdError(new StatusMessage2(13, error.cause));
      }
    }

    owner.logger.report(request, delta, error, false);
  }
}
