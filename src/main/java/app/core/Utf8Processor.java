/*
 * Strict UTF-8 decoding. Every path ends in strictDecode, whose decoder reports malformed or
 * unmappable input instead of inserting replacement characters. validateState turns that failure
 * into -1, and decode turns it into a KeyException. decodeUtf8Buffer first copies the bytes out of
 * a ByteBuffer.
 */
package app.core;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;

/** Checks and decodes UTF-8 byte ranges, rejecting malformed input. */
public class Utf8Processor {

    /** 0 when the bytes from index to limit are complete, well-formed UTF-8, else -1. */
    public int validateState(int state, byte[] bytes, int index, int limit) {
        try {
            // The range length is limit minus index; for example, index 2 and limit 5 check three
            // bytes. A multi-byte sequence cut off at limit is incomplete and gives -1.
            strictDecode(ByteBuffer.wrap(bytes, index, limit - index));
            return 0;
        } catch (CharacterCodingException e) {
            return -1;
        }
    }

    public String decode(byte[] bytes, int index, int size) throws KeyException {
        try {
            return strictDecode(ByteBuffer.wrap(bytes, index, size));
        } catch (CharacterCodingException e) {
            throw new KeyException("Protocol message had invalid UTF-8.");
        }
    }

    public String decodeUtf8(byte[] bytes, int index, int size) throws KeyException {
        return decode(bytes, index, size);
    }

    /** Decodes size bytes of the buffer from the absolute index, leaving its position as is. */
    public static String decodeUtf8Buffer(ByteBuffer buffer, int index, int size) throws KeyException {
        byte[] bytes = new byte[size];
        // Absolute get calls leave the buffer's position unchanged, so the caller can keep reading
        // where it was.
        for (int i = 0; i < size; i++) {
            bytes[i] = buffer.get(index + i);
        }
        return new Utf8Processor().decode(bytes, 0, size);
    }

    public static String strictDecode(ByteBuffer bytes) throws CharacterCodingException {
        // A fresh decoder on every call, because a decoder keeps state between uses.
        return StandardCharsets.UTF_8.newDecoder()
                .onMalformedInput(CodingErrorAction.REPORT)
                .onUnmappableCharacter(CodingErrorAction.REPORT)
                .decode(bytes).toString();
    }
}
