/*
 * Computes the encoded byte sizes of varints, tags, strings, byte strings and nested messages in
 * the protocol-buffer wire format, and declares the write calls a concrete output must implement.
 * The message-size helpers cache a message's size in its memoizedSerializedSize field and ask the
 * schema only while that field is still -1. newInstance wraps a whole byte array in an
 * ArrayOutputStream, and checkNoSpaceLeft assumes this instance is one.
 */
package app.core;

import java.io.IOException;
import java.util.logging.Logger;

public abstract class CodedOutputStream extends ByteOutputBase {
    public static final Logger LOGGER = Logger.getLogger(CodedOutputStream.class.getName());
    public static final boolean USE_LITE_RUNTIME = MemoryAccessorSelector.hasUnsafeArrayOperations;
    public CodedOutputWriter unknownFields;

    @Deprecated
    public static int computeMessageSizeNoTag(int fieldNumber, LiteMessage messageLite, MessageSchema schema) {
        // The tag is counted twice and no length prefix is added: field 5 gives tag 40, which is
        // one byte, so the result is 2 plus the body size.
        int tagSize = computeUInt32SizeNoTag(fieldNumber << 3);
        int doubledTagSize = tagSize + tagSize;
        MessageImpl message = (MessageImpl) messageLite;
        int messageSize = ((GeneratedMessage2) message).memoizedSerializedSize;
        // -1 marks a size that has not been computed yet
        if (messageSize == -1) {
            messageSize = schema.getSerializedSize(message);
            ((GeneratedMessage2) message).memoizedSerializedSize = messageSize;
        }
        return doubledTagSize + messageSize;
    }

    public static int computeMessageSizeNoTag(LiteMessage messageLite, MessageSchema schema) {
        MessageImpl message = (MessageImpl) messageLite;
        int messageSize = ((GeneratedMessage2) message).memoizedSerializedSize;
        if (messageSize == -1) {
            messageSize = schema.getSerializedSize(message);
            ((GeneratedMessage2) message).memoizedSerializedSize = messageSize;
        }
        // A length prefix plus the body: a 300-byte body needs a 2-byte prefix, giving 302.
        return computeUInt32SizeNoTag(messageSize) + messageSize;
    }

    public final void checkNoSpaceLeft() {
        // Throws unless position has reached limit, meaning every byte of the buffer was written.
        if (((ArrayOutputStream) this).limit - ((ArrayOutputStream) this).position != 0) {
            throw new IllegalStateException("Did not write as much data as expected.");
        }
    }

    public CodedOutputStream() {
    }

    public CodedOutputStream(CodedOutputAccessor accessor) {
    }

    public static int computeInt32SizeNoTag(int value) {
        if (value >= 0) {
            return computeUInt32SizeNoTag(value);
        }
        // A negative value takes 10 bytes, the size of a sign-extended 64-bit varint.
        return 10;
    }

    public static int computeMessageSize(ByteString4 value) {
        int size = value.size();
        return computeUInt32SizeNoTag(size) + size;
    }

    public static int computeStringSize(String value) {
        int encodedLength;
        try {
            encodedLength = Utf8Util.encodedLength(value);
        } catch (UnpairedSurrogateException e) {
            // If the string has an unpaired surrogate, the length of the JDK's own UTF-8 encoding
            // is used instead.
            byte[] bytes = value.getBytes(ByteArrays.UTF_8);
            encodedLength = bytes.length;
        }
        return computeUInt32SizeNoTag(encodedLength) + encodedLength;
    }

    public static int computeTagSize(int fieldNumber) {
        return computeUInt32SizeNoTag(fieldNumber << 3);
    }

    public static int computeUInt32SizeNoTag(int value) {
        // Each varint byte carries 7 bits, so the masks test whether the value fits in 7, 14, 21
        // or 28 bits; for example 300 fails the first test and passes the second, giving 2.
        if ((value & (-128)) == 0) {
            return 1;
        }
        if ((value & (-16384)) == 0) {
            return 2;
        }
        if ((value & (-2097152)) == 0) {
            return 3;
        }
        if ((value & (-268435456)) == 0) {
            return 4;
        }
        return 5;
    }

    public static int computeUInt64SizeNoTag(long value) {
        if ((value & (-128)) == 0) {
            return 1;
        }
        // Negative longs have the top bit set and always take 10 bytes.
        if (value < 0) {
            return 10;
        }
        int n = 2;
        // The size is narrowed step by step: 2^40 has bits above 35, so n becomes 6 and the value
        // shifts to 2^12; it passes neither later test, so the result is 6.
        if ((value & (-34359738368L)) != 0) {
            n = 6;
            value >>>= 28;
        }
        if ((value & (-2097152)) != 0) {
            n += 2;
            value >>>= 14;
        }
        return (value & (-16384)) != 0 ? n + 1 : n;
    }

    public static CodedOutputStream newInstance(byte[] buffer) {
        int length = buffer.length;
        return new ArrayOutputStream(buffer, 0, length);
    }

    public abstract void writeEnum(int fieldNumber) throws IOException;

    public abstract void writeFixed32(int fieldNumber, int value) throws IOException;

    public abstract void writeFixed64NoTag(long value) throws IOException;

    public abstract void writeMessage(int fieldNumber, ByteString4 value) throws IOException;

    public abstract void writeRawByte(byte value) throws IOException;

    public abstract void writeString(int fieldNumber, String value) throws IOException;

    public abstract void writeTag(int fieldNumber) throws IOException;

    public abstract void writeUInt32NoTag(int value) throws IOException;

    public abstract void writeUInt64NoTag(long value) throws IOException;
}
