/*
 * Writes single protobuf fields in the standard wire format to a ProtoOutput that is cast to
 * ProtoOutputEncoder. Each method first emits the tag, which is the field number shifted left by
 * three with the wire type in the low three bits, then the payload. The constructor stores this
 * writer in the output's unknownFields, and writeMessage and writeGroup hand that link to the
 * schema, so nested fields the schema writes come back through this writer. An output that is not
 * a ProtoOutputEncoder makes every write fail with a ClassCastException.
 */
package app.core;

import java.io.IOException;

public final class CodedOutputWriter implements AdsCallbackMarker {

  public final ProtoOutput output;

  public CodedOutputWriter(ProtoOutput output) {
    Preconditions2.checkNotNull(output, "output");
    this.output = output;
    // Links this writer onto the output so code holding only the output can reach it; building a
    // second writer on the same output replaces the link.
    output.unknownFields = this;
  }

  public final void writeUInt32(int fieldNumber, int value) throws IOException {
    ProtoOutputEncoder encoder = (ProtoOutputEncoder) this.output;
    // Wire type 0 (varint); for field 2 the tag is 2 << 3 = 16.
    encoder.writeUInt32NoTag(fieldNumber << 3);
    encoder.writeUInt32NoTag(value);
  }

  public final void writeFixed32(int fieldNumber, int value) throws IOException {
    ProtoOutputEncoder encoder = (ProtoOutputEncoder) this.output;
    // Wire type 5 marks a fixed 4-byte value; field 1 gives the tag 8 | 5 = 13.
    encoder.writeUInt32NoTag(fieldNumber << 3 | 5);
    encoder.writeFixed32NoTag(value);
  }

  public final void writeUInt64(int fieldNumber, long value) throws IOException {
    ProtoOutputEncoder encoder = (ProtoOutputEncoder) this.output;
    // A varint tag, followed by the 64-bit value as a varint.
    encoder.writeUInt32NoTag(fieldNumber << 3);
    encoder.writeUInt64NoTag(value);
  }

  public final void writeFixed64(int fieldNumber, long value) throws IOException {
    ProtoOutputEncoder encoder = (ProtoOutputEncoder) this.output;
    // Wire type 1 marks a fixed 8-byte value.
    encoder.writeUInt32NoTag(fieldNumber << 3 | 1);
    encoder.writeFixed64NoTag(value);
  }

  public final void writeBool(int fieldNumber, boolean value) throws IOException {
    ProtoOutputEncoder encoder = (ProtoOutputEncoder) this.output;
    encoder.writeUInt32NoTag(fieldNumber << 3);
    // A bool is a varint of 0 or 1, which fits in one byte, so the byte is written directly.
    encoder.write(value ? (byte) 1 : (byte) 0);
  }

  public final void writeMessage(int fieldNumber, Object value, SerializationSchema schema)
      throws IOException {
    ProtoOutput output = this.output;
    AbstractMessageValue message = (AbstractMessageValue) value;
    ProtoOutputEncoder encoder = (ProtoOutputEncoder) output;
    // Wire type 2 is length-delimited, so the body's byte size has to be written before the body.
    encoder.writeUInt32NoTag(fieldNumber << 3 | 2);
    AbstractMessageValue abstractMessage = (AbstractMessageValue) message;
    // The size is cached on the message; -1 means it has not been computed yet.
    int size = ((GeneratedMessage2) abstractMessage).cachedSize;
    // The size is computed through the schema only on first use, then stored on the message for
    // later writes.
    if (size == -1) {
      size = schema.getSerializedSize(abstractMessage);
      ((GeneratedMessage2) abstractMessage).cachedSize = size;
    }
    encoder.writeUInt32NoTag(size);
    // The body goes to the writer linked on the encoder rather than to the encoder itself.
    schema.writeTo(message, encoder.unknownFields);
  }

  public final void writeInt64(int fieldNumber, long value) throws IOException {
    ProtoOutputEncoder encoder = (ProtoOutputEncoder) this.output;
    encoder.writeUInt32NoTag(fieldNumber << 3);
    // Passes the value unchanged to the unsigned varint writer, exactly as writeUInt64 does.
    encoder.writeUInt64NoTag(value);
  }

  public final void writeSInt32(int fieldNumber, int value) throws IOException {
    ProtoOutputEncoder encoder = (ProtoOutputEncoder) this.output;
    encoder.writeUInt32NoTag(fieldNumber << 3);
    // ZigZag encoding keeps small magnitudes short: -1 gives (-1) ^ (-2) = 1, 1 gives 0 ^ 2 = 2,
    // and -2 gives (-1) ^ (-4) = 3.
    encoder.writeUInt32NoTag((value >> 31) ^ (value + value));
  }

  public final void writeSInt64(int fieldNumber, long value) throws IOException {
    ProtoOutputEncoder encoder = (ProtoOutputEncoder) this.output;
    encoder.writeUInt32NoTag(fieldNumber << 3);
    // The same ZigZag mapping for 64 bits, with the sign spread by a shift of 63.
    encoder.writeUInt64NoTag((value >> 63) ^ (value + value));
  }

  public final void writeSFixed32(int fieldNumber, int value) throws IOException {
    ProtoOutputEncoder encoder = (ProtoOutputEncoder) this.output;
    // Signed fixed values go out as their raw two's-complement bits, the same bytes writeFixed32
    // produces.
    encoder.writeUInt32NoTag(fieldNumber << 3 | 5);
    encoder.writeFixed32NoTag(value);
  }

  public final void writeSFixed64(int fieldNumber, long value) throws IOException {
    ProtoOutputEncoder encoder = (ProtoOutputEncoder) this.output;
    encoder.writeUInt32NoTag(fieldNumber << 3 | 1);
    encoder.writeFixed64NoTag(value);
  }

  public final void writeFloat(int fieldNumber, float value) throws IOException {
    ProtoOutput output = this.output;
    // Raw bits keep NaN payloads unchanged, where floatToIntBits would collapse every NaN to one
    // pattern.
    int floatBits = Float.floatToRawIntBits(value);
    ProtoOutputEncoder encoder = (ProtoOutputEncoder) output;
    encoder.writeUInt32NoTag(fieldNumber << 3 | 5);
    encoder.writeFixed32NoTag(floatBits);
  }

  public final void writeDouble(int fieldNumber, double value) throws IOException {
    ProtoOutput output = this.output;
    long doubleBits = Double.doubleToRawLongBits(value);
    ProtoOutputEncoder encoder = (ProtoOutputEncoder) output;
    encoder.writeUInt32NoTag(fieldNumber << 3 | 1);
    encoder.writeFixed64NoTag(doubleBits);
  }

  public final void writeGroup(int fieldNumber, Object value, SerializationSchema schema)
      throws IOException {
    ProtoOutput output = this.output;
    AbstractMessageValue message = (AbstractMessageValue) value;
    ProtoOutputEncoder encoder = (ProtoOutputEncoder) output;
    int tag = fieldNumber << 3;
    // Wire type 3 opens the group; the body has no length prefix, and the tag with wire type 4 and
    // the same field number closes it.
    encoder.writeUInt32NoTag(tag | 3);
    // Reads unknownFields from output, which here is the same object as the encoder.
    schema.writeTo(message, output.unknownFields);
    ((ProtoOutputEncoder) output).writeUInt32NoTag(tag | 4);
  }
}
