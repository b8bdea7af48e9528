/*
 * A builder preset to start from ProtoConfig.DEFAULT_INSTANCE.
 */
package app.core;

public final class DefaultTaskRunner extends BaseBuilder2 implements MessageMarker {
  public DefaultTaskRunner() {
    super(ProtoConfig.DEFAULT_INSTANCE);
  }
}
