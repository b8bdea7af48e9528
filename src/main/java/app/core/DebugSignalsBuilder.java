/*
 * Message builder that starts from the LiteMessage3 default instance.
 */
package app.core;

public final class DebugSignalsBuilder
    extends BaseBuilder2
    implements MessageMarker {
  public DebugSignalsBuilder() {
    super(LiteMessage3.defaultInstance_);
  }
}
