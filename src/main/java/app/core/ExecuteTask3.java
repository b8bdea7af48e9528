/*
 * Runnable that, on the runner's event service, calls start and then finish, loads metadata, and
 * submits an EventTask carrying the reference, key, value, metadata and flag.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class ExecuteTask3 implements Runnable {
  public final AtomicReference reference;
  public final String key;
  public final String value;
  public final boolean enabled;
  public final AdTaskRunner runner;

  public ExecuteTask3(AdTaskRunner runner, AtomicReference reference, String key, String value, boolean enabled) {
    this.runner = runner;
    this.reference = reference;
    this.key = key;
    this.value = value;
    this.enabled = enabled;
  }

  @Override
  public final void run() {
    // The service is looked up when the task runs, not when it is built.
    EventService service = this.runner.taskService.getEventService();
    AtomicReference reference = this.reference;
    String key = this.key;
    String value = this.value;
    boolean enabled = this.enabled;
    service.start();
    service.finish();
    AppMetadata metadata = service.loadMetadata(false);
    service.submit(new EventTask(service, reference, key, value, metadata, enabled));
  }
}
