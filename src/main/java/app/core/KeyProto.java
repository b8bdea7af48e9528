package app.core;

import java.io.IOException;

public interface KeyProto extends MessageMarker {
  void writeTo(CodedOutputStream2 output) throws IOException;

  int getSerializedSize();

  byte[] toByteArray();

  ByteString3 getUnknownFields();

  ExtendedCloneable getExtensions();
}
