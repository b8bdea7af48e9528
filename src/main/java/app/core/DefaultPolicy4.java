/*
 * Builder seeded with the DefaultPolicyHolder default instance; it adds nothing to BaseBuilder2.
 */
package app.core;

public final class DefaultPolicy4 extends BaseBuilder2 implements MessageLiteOrBuilder {
  public DefaultPolicy4() {
    super(DefaultPolicyHolder.DEFAULT_INSTANCE);
  }
}
