/*
 * Defers a SettingsManager.invoke call to whoever runs this Callable. It passes the service's own
 * store plus the request's name, params, timeout and flags.
 */
package app.core;

import java.util.concurrent.Callable;

public final class InvocationCallable implements Callable {
  public final SettingsManager service;
  public final InvocationRequest request;

  public InvocationCallable(SettingsManager service, InvocationRequest request) {
    this.service = service;
    this.request = request;
  }

  @Override
  public final Object call() {
    return service.invoke(service.store, request.name, request.params, request.timeout, request.flags);
  }
}
