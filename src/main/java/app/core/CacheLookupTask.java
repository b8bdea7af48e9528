/*
 * Runs a cache lookup for a TaskDispatcher. It creates an event with code 14, starts it, records
 * the result of looking up key in the dispatcher's sink, and then either submits the built event
 * through the dispatcher's settings or hands the unbuilt event to the given collector and calls
 * finish.
 */
package app.core;

public final class CacheLookupTask implements Runnable {
  public final TaskDispatcher owner;
  public final String key;
  public final EventCollector callback;

  @Override
  public final void run() {
    TaskDispatcher fileIoExecutor = owner;
    String key = this.key;
    EventCollector callback = this.callback;
    ConfigBuilder6 errorCodeOptional = RequestTracing.createEvent(fileIoExecutor.context, 14);
    errorCodeOptional.start();
    errorCodeOptional.setResult(fileIoExecutor.sink.lookup(key));
    if (callback == null) {
      fileIoExecutor.settings.submit(errorCodeOptional.build());
    } else {
      callback.add(errorCodeOptional);
      callback.finish();
    }
  }

  public CacheLookupTask(TaskDispatcher fileIoExecutor, String key, EventCollector callback) {
    super();
    owner = fileIoExecutor;
    this.key = key;
    this.callback = callback;
  }
}
