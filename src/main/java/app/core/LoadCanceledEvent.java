/*
 * A ValueConsumer made from an event time, load info and media data, none of which the constructor
 * keeps.
 */
package app.core;

public final class LoadCanceledEvent implements ValueConsumer {
  public LoadCanceledEvent(ConfigValue3 eventTime, UriSource loadEventInfo, Callback13 mediaLoadData) {
  }

  /**
   * Anything other than a NetworkEventListener throws ClassCastException; otherwise nothing
   * happens.
   */
  @Override
  public final void accept(Object message) {
    NetworkEventListener listener = (NetworkEventListener) message;
  }
}
