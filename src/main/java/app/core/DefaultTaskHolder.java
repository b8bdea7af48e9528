/*
 * Builder that starts from the default TimeoutProto instance.
 */
package app.core;

public final class DefaultTaskHolder extends BaseBuilder2 implements MessageMarker {
  public DefaultTaskHolder() {
    super(TimeoutProto.DEFAULT_INSTANCE);
  }

}
