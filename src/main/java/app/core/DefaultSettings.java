/*
 * Builder that starts from DefaultSettingsHolder's default instance. Both constructors pass that
 * same instance to the base builder.
 */
package app.core;

public final class DefaultSettings extends BaseBuilder2
    implements MessageMarker {
  public DefaultSettings() {
    super(DefaultSettingsHolder.DEFAULT_INSTANCE);
  }

  public DefaultSettings(BuilderAccess access) {
    super(DefaultSettingsHolder.DEFAULT_INSTANCE);
  }

}
