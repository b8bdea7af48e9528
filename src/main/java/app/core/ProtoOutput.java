/*
 * Base of a protobuf encoder: subclasses supply single-byte writes and the varint and fixed-width
 * forms, and writeBytes builds a length-delimited field out of them, sending the payload one byte
 * at a time through write.
 */
package app.core;

import java.io.IOException;

/**
 * Where a protocol message is encoded to. unknownFields is the field-level writer wrapping this
 * output (set by CodedOutputWriter), which nested messages are written through.
 */
public abstract class ProtoOutput {
    public CodedOutputWriter unknownFields;

    public abstract void write(byte value) throws IOException;

    public abstract void writeUInt32NoTag(int value) throws IOException;

    public abstract void writeUInt64NoTag(long value) throws IOException;

    public abstract void writeFixed32NoTag(int value) throws IOException;

    public abstract void writeFixed64NoTag(long value) throws IOException;

    /** A length-delimited field: tag, length, then the bytes. */
    public final void writeBytes(int fieldNumber, ByteString4 value) throws IOException {
        // The tag is fieldNumber shifted left three bits with wire type 2 in the low bits: field 1
        // gives 10, field 2 gives 18.
        writeUInt32NoTag(fieldNumber << 3 | 2);
        int size = value.size();
        writeUInt32NoTag(size);
        for (int i = 0; i < size; i++) {
            write(value.byteAt(i));
        }
    }
}
