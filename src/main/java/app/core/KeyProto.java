/*
 * Message interface whose defaults take the default instance from provide and build a ByteString3
 * by copying all of toByteArray's output. Implementers supply the serialization and the size.
 */
package app.core;

import java.io.IOException;

public interface KeyProto extends MessageMarker {
  void writeTo(CodedOutputStream2 output) throws IOException;

  int getSerializedSize();

  byte[] toByteArray();

  ByteString3 getUnknownFields();

  ExtendedCloneable getExtensions();

  /** The default instance of this message's class. */
  default KeyProto getDefaultInstanceForType() {
    return provide();
  }

  default KeyProto defaultInstance() {
    return provide();
  }

  default int serializedSize() {
    return getSerializedSize();
  }

  /** The message's bytes. */
  default ByteString3 toByteString() {
    byte[] bytes = toByteArray();
    return ByteString3.copyFrom(bytes, 0, bytes.length);
  }
}
