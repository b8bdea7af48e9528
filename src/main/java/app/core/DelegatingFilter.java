/*
 * Wraps another request handler: decisions about which requests to accept stay with the delegate,
 * while every result it produces is mapped through the stored function.
 */
package app.core;

import com.google.android.gms.common.util.VisibleForTesting;

public final class DelegatingFilter implements RequestHandler2 {
  @VisibleForTesting
  public final RequestHandler2 delegate;
  public final Function transformer;

  public DelegatingFilter(RequestHandler2 delegate, Function transformer) {
    this.delegate = delegate;
    this.transformer = transformer;
  }

  @Override
  public final boolean canHandle(AdRequest2 request, AdRequestInfo2 info) {
    return this.delegate.canHandle(request, info);
  }

  @Override
  public final CallbackFuture handle(AdRequest2 request, AdRequestInfo2 info) {
    CallbackFuture future = this.delegate.handle(request, info);
    Function function = this.transformer;
    // The mapping runs on the background executor, not on the thread that called handle.
    return PendingFutures.transform(future, function, TaskExecutors.backgroundExecutor);
  }
}
