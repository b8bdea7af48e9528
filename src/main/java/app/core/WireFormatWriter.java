/*
 * Adapts a CodedOutputStream2 to typed field writes and converts each value to the raw form the
 * stream writes. The constructor links the stream back to this writer through the stream's output
 * field, and writeGroup hands that field to the schema.
 */
package app.core;

import java.io.IOException;

public final class WireFormatWriter {
    public final CodedOutputStream2 writer;

    public WireFormatWriter(CodedOutputStream2 writer) {
        // Reading the field initialises ProtoInternal.
        byte[] emptyBytes = ProtoInternal.EMPTY_BYTES;
        this.writer = writer;
        writer.output = this;
    }

    public final void writeMessage(int fieldNumber, Object value, MessageSchema schema) throws IOException {
        KeyProto keyProto = (KeyProto) value;
        writer.writeGroup(fieldNumber, keyProto, schema);
    }

    public final void writeSInt32(int fieldNumber, int value) throws IOException {
        // ZigZag encoding maps small signed values to small unsigned ones: 0 gives 0, -1 gives 1,
        // 1 gives 2 and -2 gives 3. Here value+value shifts left by one, and value>>31 is all ones
        // for negatives.
        writer.writeInt32(fieldNumber, (value + value) ^ (value >> 31));
    }

    public final void writeDouble(int fieldNumber, double value) throws IOException {
        // Raw bits keep NaN payloads as they are instead of normalising them.
        writer.writeFixed64(fieldNumber, Double.doubleToRawLongBits(value));
    }

    public final void writeSInt64(int fieldNumber, long value) throws IOException {
        writer.writeUInt64(fieldNumber, (value + value) ^ (value >> 63));
    }

    public final void writeFloat(int fieldNumber, float f) throws IOException {
        writer.writeFixed32(fieldNumber, Float.floatToRawIntBits(f));
    }

    public final void writeGroup(int fieldNumber, Object value, MessageSchema schema) throws IOException {
        CodedOutputStream2 direct = this.writer;
        KeyProto keyProto = (KeyProto) value;
        // Wire types 3 and 4 mark the start and end of a group, and both tags carry the same field
        // number; the schema is called with the value and the stream's output writer between them.
        direct.writeTag(fieldNumber, 3);
        schema.readFrom(keyProto, direct.output);
        direct.writeTag(fieldNumber, 4);
    }
}
