/*
 * Starts the owner's host, then checks that the host's serviceContext is ready, then synchronizes
 * the key in that context. The serviceContext is read only after start() returns.
 */
package app.core;

import java.util.concurrent.Callable;

public final class ProvisionCallable implements Callable<Object> {
  public final MeasurementScheduler owner;
  public final String key;

  public ProvisionCallable(MeasurementScheduler owner, String key) {
    this.owner = owner;
    this.key = key;
  }

  @Override
  public final Object call() throws Exception {
    owner.host.start();
    ServiceContext serviceContext = owner.host.serviceContext;
    AppMeasurementHost.ensureReady(serviceContext);
    String key = this.key;
    return serviceContext.synchronize(key);
  }
}
