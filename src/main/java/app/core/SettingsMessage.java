/*
 * Builder for settings messages; both constructors start from the same SettingsProto default
 * instance.
 */
package app.core;

public final class SettingsMessage
    extends MessageBuilder
    implements MessageMarker {
  public SettingsMessage() {
    super(SettingsProto.DEFAULT_INSTANCE);
  }

  public SettingsMessage(BuilderAccess access) {
    super(SettingsProto.DEFAULT_INSTANCE);
  }
}
