/*
 * Base for a protocol-buffer-style output stream. Static helpers compute how many bytes tags,
 * varints, strings, groups and length-prefixed messages take, and subclasses supply the actual
 * writes. newInstance returns an ArrayEncoder over a caller's byte array. The size helpers must
 * match what the writers emit, since a string's computed size and its fallback write both count
 * UTF-8 bytes the same way.
 */
package app.core;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class CodedOutputStream2 extends ByteSink {
    public static final int defaultTag = 0;
    /** Read only to load this class. */
    public static final int initMarker = 0;
    public static final Logger logger = Logger.getLogger(CodedOutputStream2.class.getName());
    public static final boolean unsafeAvailable = UnsafeAccess.AVAILABLE;
    public WireFormatWriter output;

    public static int computeMessageSize(KeyProto messageType, MessageSchema schema) {
        int size = ((MessageImpl) messageType).sizeOf(schema);
        // A message is its length as a varint followed by its bytes, so a 200-byte message takes 2
        // + 200 = 202.
        return computeUInt32SizeNoTag(size) + size;
    }

    public static int computeStringSizeNoTag(String value) {
        int encodedLength;
        try {
            encodedLength = Utf8Util.encodedLength(value);
        } catch (UnpairedSurrogateException e) {
            encodedLength = value.getBytes(ByteArrays.UTF_8).length;
        }
        return computeUInt32SizeNoTag(encodedLength) + encodedLength;
    }

    public static CodedOutputStream2 newInstance(byte[] buffer, int i) {
        return new ArrayEncoder(buffer, 0, i);
    }

    public abstract void writeBool(int fieldNumber, boolean value) throws IOException;

    public abstract void writeEndGroup(int fieldNumber, int value) throws IOException;

    public abstract void writeTag(int fieldNumber, int wireType) throws IOException;

    public abstract void writeFixed64(int fieldNumber, long value) throws IOException;

    public abstract void writeGroup(int fieldNumber, KeyProto messageType, MessageSchema messageSchema) throws IOException;

    public abstract void writeInt32(int fieldNumber, int value) throws IOException;

    public abstract void writeMessage(int fieldNumber, ByteString3 bytes) throws IOException;

    public abstract void writeRawByte(byte b) throws IOException;

    public abstract void writeRawLittleEndian32(int value) throws IOException;

    public abstract void writeRawVarint32(int value) throws IOException;

    public abstract void writeRawVarint64(long value) throws IOException;

    public abstract void writeFixed32(int fieldNumber, int value) throws IOException;

    public abstract void writeString(int fieldNumber, String value) throws IOException;

    public abstract void writeUInt32NoTag(int value) throws IOException;

    public abstract void writeUInt64(int fieldNumber, long value) throws IOException;

    public abstract void writeUInt64NoTag(long value) throws IOException;

    public CodedOutputStream2() {
    }

    /**
     * Counts 7-bit groups with a few range checks. A negative value always takes 10 bytes. Values
     * with bits above 35 start at 6 and shift right by 28, a 14-bit check then adds 2, and a last
     * check adds 1. For example, 300 passes the first check but none of the larger ones, giving 2.
     */
    public static int computeUInt64SizeNoTag(long j) {
        int i;
        if ((j & (-128)) == 0) {
            return 1;
        }
        if (j < 0) {
            return 10;
        }
        if ((j & (-34359738368L)) != 0) {
            i = 6;
            j >>>= 28;
        } else {
            i = 2;
        }
        if ((j & (-2097152)) != 0) {
            i += 2;
            j >>>= 14;
        }
        return (j & (-16384)) != 0 ? i + 1 : i;
    }

    /** The size of a value (a tag or a length) written as a varint. */
    public static int computeTagSize(int value) {
        return computeUInt32SizeNoTag(value);
    }

    /**
     * Each varint byte holds 7 bits, so the limits are 2^7, 2^14, 2^21 and 2^28; 300 needs 2
     * bytes, and any negative int needs 5.
     */
    public static int computeUInt32SizeNoTag(int i) {
        if ((i & (-128)) == 0) {
            return 1;
        }
        if ((i & (-16384)) == 0) {
            return 2;
        }
        if (((-2097152) & i) == 0) {
            return 3;
        }
        return (i & (-268435456)) == 0 ? 4 : 5;
    }

    public static int computeInt32SizeNoTag(int i) {
        // Negative int32 values are sign-extended to 64 bits on the wire, so they take 10 bytes.
        if (i >= 0) {
            return computeUInt32SizeNoTag(i);
        }
        return 10;
    }

    @Deprecated
    public static int computeGroupSize(int i, KeyProto messageType, MessageSchema schema) {
        int size = ((MessageImpl) messageType).sizeOf(schema);
        // A group is framed by a start tag and an end tag of the same size, so the tag is counted
        // twice; field 1 gives tag 8, one byte, for a total of size + 2.
        int tagSize = computeUInt32SizeNoTag(i << 3);
        return tagSize + tagSize + size;
    }

    public final void writeStringNoTag(String value, UnpairedSurrogateException error) throws IOException {
        int length;
        // Reached only after an unpaired surrogate; the warning says these bytes will not decode
        // back to the same string.
        logger.logp(Level.WARNING, "com.google.protobuf.CodedOutputStream", "inefficientWriteStringNoTag", "Converting ill-formed UTF-16. Your Protocol Buffer will not round trip correctly!", error);
        byte[] bytes = value.getBytes(ByteArrays.UTF_8);
        try {
            length = bytes.length;
            writeRawVarint32(length);
            write(bytes, 0, length);
        } catch (IndexOutOfBoundsException e) {
            throw new OutOfSpaceException(e);
        }
    }

    public abstract int spaceLeft();

    public CodedOutputStream2(AbstractBuilder abstractBuilder) {
    }
}
