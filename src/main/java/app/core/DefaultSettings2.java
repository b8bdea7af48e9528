/*
 * Builder seeded with the DefaultSettingsHolder default instance; it adds nothing beyond
 * BaseBuilder2.
 */
package app.core;

public final class DefaultSettings2 extends BaseBuilder2 implements MessageLiteOrBuilder {
  public DefaultSettings2() {
    super(DefaultSettingsHolder.DEFAULT_INSTANCE);
  }
}
