package app.core;

/** A second builder of the message DefaultMessage builds (Settings2). */
public final class DefaultMessage2 extends BaseBuilder2 implements MessageMarker {
  public DefaultMessage2() {
    super(Settings2.DEFAULT_INSTANCE);
  }
}
