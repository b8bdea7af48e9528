package app.core;

/** Creates a {@link CallbackDispatcher2} from the provided callback. */
public final class EventProvider implements ClientListener {
  public final Provider5 eventProvider;

  public EventProvider(Provider5 eventProvider) {
    this.eventProvider = eventProvider;
  }

  @Override
  public final Object get() {
    return new CallbackDispatcher2((DeferredCallback2) this.eventProvider.get());
  }
}
