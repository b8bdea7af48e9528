/*
 * Builder for SettingsMessage10 that starts from its default instance.
 */
package app.core;

public final class DefaultConfig extends BaseBuilder2 implements MessageMarker {
  public DefaultConfig() {
    super(SettingsMessage10.DEFAULT_INSTANCE);
  }
}
