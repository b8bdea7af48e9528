package app.core;

/** Builder for {@link DefaultMessage}. */
public final class DefaultMessage2 extends BaseBuilder2 implements MessageMarker {
  public DefaultMessage2() {
    super(DefaultMessage.DEFAULT_INSTANCE);
  }
}
