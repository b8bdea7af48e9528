/*
 * A ValueConsumer for metadata events. Callers pass it each listener as a plain Object, and it
 * keeps no fields between calls.
 */
package app.core;

public final class MetadataEvent implements ValueConsumer {
  public MetadataEvent(ConfigValue3 eventTime, Metadata metadata) {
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
