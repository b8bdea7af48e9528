package app.core;

/**
 * Builder for {@link SignalConfig}.
 */
public final class SignalConfigBuilder extends MessageBuilder implements HolderBuilderOps {
  public SignalConfigBuilder() {
    super(SignalConfig.DEFAULT_INSTANCE);
  }
}
