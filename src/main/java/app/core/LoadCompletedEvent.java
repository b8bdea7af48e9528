/*
 * Made like LoadCanceledEvent from an event time, load info and media data, none of which is kept.
 * Accepting a listener calls nothing on it.
 */
package app.core;

/**
 * The analytics collector's load-completed event (its decompiled name was ResultCallbackImpl, a
 * request callback's): the listener's onLoadCompleted is a default that does nothing.
 */
public final class LoadCompletedEvent implements ValueConsumer {
  public LoadCompletedEvent(ConfigValue3 eventTime, UriSource loadEventInfo, Callback13 mediaLoadData) {
  }

  /** Anything other than a NetworkEventListener throws ClassCastException. */
  @Override
  public final void accept(Object message) {
    NetworkEventListener listener = (NetworkEventListener) message;
  }
}
