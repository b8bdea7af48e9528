package app.core;

public final class MessageBuilder extends BaseBuilder2
    implements MessageMarker {
  /**
   * Starts from the shared default message instance.
   */
  public MessageBuilder() {
    super(SettingsMessage7.DEFAULT_INSTANCE);
  }

}
