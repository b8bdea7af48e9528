/*
 * Message builder whose starting state is the shared default DefaultMessage9 instance.
 */
package app.core;

/** Builder for {@link DefaultMessage9}. */
public final class DefaultMessage8 extends BaseBuilder2<DefaultMessage9, DefaultMessage8>
implements MessageMarker {
  public DefaultMessage8() {
    super(DefaultMessage9.DEFAULT_INSTANCE);
  }
}
