/*
 * Builder-style class that starts from the shared Settings2 default instance.
 */
package app.core;

public final class DefaultMessage
    extends BaseBuilder2
    implements MessageMarker {
  public DefaultMessage() {
    super(Settings2.DEFAULT_INSTANCE);
  }
}
