/*
 * Callback that stores its context and event in the scheduler when called and returns null. The
 * field names are swapped relative to their types: event holds the TransportContext.
 */
package app.core;

/** Hands an event to the {@link EventScheduler}. */
public final class StoreEventTask implements TimerSource.Callback {

  public final EventScheduler store;
  public final TransportContext event;
  public final EventInternal transportContext;

  public StoreEventTask(
      EventScheduler store, TransportContext event, EventInternal transportContext) {
    this.store = store;
    this.event = event;
    this.transportContext = transportContext;
  }

  @Override
  public final Object call() {
    this.store.storeEvent(this.event, this.transportContext);
    return null;
  }
}
