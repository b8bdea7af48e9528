/*
 * Turns an HttpRequestParcel into a CallbackFuture. When the session tracker forces local handling
 * for its content type, the future fails at once with ErrorResponseException. Otherwise a
 * SchedulerTask runs on proxy.primary, with ExecutionException mapped on proxy.secondary. Both
 * paths then send ErrorResponseException through ErrorMapper.
 */
package app.core;

import android.os.Binder;

import java.util.concurrent.ExecutionException;

public final class AdsServiceTask implements ThrowingFunction {
  public final Dependencies proxy;

  public AdsServiceTask(Dependencies proxy) {
    this.proxy = proxy;
  }

  @Override
  public final CallbackFuture apply(Object update) {
    Dependencies proxy = this.proxy;
    HttpRequestParcel httpRequestParcel = (HttpRequestParcel) update;
    if (proxy == null) throw null;

    String contentType = httpRequestParcel.contentType;
    ApiLevelChecks legacyProxy = ServiceLocator.INSTANCE.sessionTracker;
    CallbackFuture future;
    if (legacyProxy.isForceLocal(contentType)) {
      ErrorResponseException exception = new ErrorResponseException("Ads service proxy force local");
      future = new WrappedException2(exception);
    } else {
      SchedulerTask task = new SchedulerTask(proxy, httpRequestParcel);
      CallbackFuture p2 = PendingFutures.submitAsync(task, proxy.primary);
      CallbackFuture p1 = PendingFutures.catching(p2, ExecutionException.class, ExceptionMapper.INSTANCE, proxy.secondary);
      future = p1;
    }

    final Class<ErrorResponseException> errorClass = ErrorResponseException.class;
    // Read here on the calling thread, since Binder.getCallingUid reflects the caller only during
    // the incoming call; ErrorMapper may run later on proxy.secondary.
    int identity = Binder.getCallingUid();
    CallbackFuture catching = PendingFutures.catching(future, errorClass, new ErrorMapper(proxy, httpRequestParcel, identity), proxy.secondary);
    return catching;
  }


}
