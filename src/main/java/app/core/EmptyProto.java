/*
 * Builder type that each of its two constructors seeds from EmptyProtoMessage's default instance.
 */
package app.core;

public final class EmptyProto extends

    BaseBuilder2

    implements

    MessageMarker {

  public EmptyProto() {
    super(EmptyProtoMessage.DEFAULT_INSTANCE);
  }

  public EmptyProto(
      Marker input
  ) {
    super(EmptyProtoMessage.DEFAULT_INSTANCE);
  }
}
