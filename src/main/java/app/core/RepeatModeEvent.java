/*
 * Dispatches the repeat-mode change to listeners through accept; it is constructed with the event
 * time and the new repeat mode.
 */
package app.core;

public final class RepeatModeEvent implements ValueConsumer {
  public RepeatModeEvent(ConfigValue3 eventTime, int repeatMode) {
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
