package app.core;

public final class EmptyProto extends

    BaseBuilder2

    implements

    MessageMarker {

  public EmptyProto() {
    super(ProtoDefaults.INSTANCE_DEFAULT);
  }

  public EmptyProto(
      Marker input
  ) {
    super(ProtoDefaults.INSTANCE_DEFAULT);
  }
}
