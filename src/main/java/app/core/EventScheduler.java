/*
 * Schedules events for a transport context asynchronously. onResponse runs on the executor. It
 * looks up the backend by name in the registry, lets that backend decorate the event, hands a
 * StoreEventTask for it to the uploader, and reports the outcome to the callback. storeEvent is
 * the persistence step: it saves the event through the database and then tells the job callback
 * about one event for that context.
 */
package app.core;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public class EventScheduler implements ResponseHandler3 {

  /**
   * The logger is named after EventRuntime, not this class, so its output appears under that name.
   */
  public static final Logger LOGGER = Logger.getLogger(EventRuntime.class.getName());
  public final Executor executor;
  public final ViewProviderRegistry registry;
  public final TimerSource uploader;
  public final JobCallback eventStore;
  public final MessageDatabase persistence;

  public EventScheduler(
      Executor executor,
      ViewProviderRegistry providerRegistry,
      JobCallback eventStore,
      MessageDatabase persistence,
      TimerSource uploader) {
    this.executor = executor;
    this.registry = providerRegistry;
    this.eventStore = eventStore;
    this.persistence = persistence;
    this.uploader = uploader;
  }

  /**
   * All work, including the failure reporting, runs inside the executor task, so this method
   * returns before the callback is called.
   */
  @Override
  public void onResponse(
      TransportContext transportContext,
      EventInternal eventInternal,
      ScheduleCallback callback) {
    executor.execute(
        () -> {
          try {
            BackendHandler provider = registry.findProvider(transportContext.getBackendName());
            // An unregistered backend is reported to the callback as an IllegalArgumentException,
            // and the event is dropped.
            if (provider == null) {
              String errorMessage =
                  String.format(
                      "Transport backend '%s' is not registered",
                      transportContext.getBackendName());
              LOGGER.warning(errorMessage);
              callback.onComplete(new IllegalArgumentException(errorMessage));
              return;
            }
            EventInternal decorated = provider.decorate(eventInternal);
            uploader.runTask(new StoreEventTask(
                this,
                transportContext,
                decorated));
            // The callback gets null as soon as runTask returns.
            callback.onComplete(null);
          } catch (Exception ex) {
            // Any exception from lookup, decoration or scheduling is logged and passed to the
            // callback instead of escaping the executor task.
            LOGGER.warning("Error scheduling event " + ex.getMessage());
            callback.onComplete(ex);
          }
        });
  }

  /**
   * Always returns null. The event is stored before onJobStarted is called with a count of 1.
   */
  public Object storeEvent(TransportContext transportContext, EventInternal eventInternal) {
    persistence.findOrCreate(transportContext, eventInternal);
    eventStore.onJobStarted(transportContext, 1);
    return null;
  }
}
