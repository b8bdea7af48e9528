/*
 * Builder that starts from SignalConfigMessage's shared default instance.
 */
package app.core;

/**
 * Builder for {@link SignalConfigMessage}.
 */
public final class SignalConfigBuilder extends MessageBuilder implements HolderBuilderOps {
  public SignalConfigBuilder() {
    super(SignalConfigMessage.DEFAULT_INSTANCE);
  }
}
