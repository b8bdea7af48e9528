package app.core;

public final class DefaultMessage
    extends MessageBuilder
    implements MessageMarker {
  public DefaultMessage() {
    super(DefaultProto.DEFAULT_INSTANCE);
  }
}
