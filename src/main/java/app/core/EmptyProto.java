package app.core;

public final class EmptyProto extends

    BaseBuilder2

    implements

    MessageMarker {

  public EmptyProto() {
    super(ProtoDefaults.DEFAULT_INSTANCE);
  }

  public EmptyProto(
      Marker input
  ) {
    super(ProtoDefaults.DEFAULT_INSTANCE);
  }
}
