package app.core;

/** Builder for {@link ProtoMessage8}. */
public final class DefaultMessage8 extends BaseBuilder2<ProtoMessage8, DefaultMessage8>
implements MessageMarker {
  public DefaultMessage8() {
    super(ProtoMessage8.defaultInstance);
  }
}
