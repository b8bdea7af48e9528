/*
 * Builder that starts from the DebugSignalsMessage default instance.
 */
package app.core;

public final class DefaultRequest3 extends BaseBuilder2 implements
        MessageView {
  public DefaultRequest3() {
    super(DebugSignalsMessage.DEFAULT_INSTANCE);
  }
}
