/*
 * Set of per-type operations on messages passed as plain Objects: creating, comparing, hashing,
 * merging, parsing from a reader or a byte range, writing, freezing and sizing them.
 */
package app.core;

import java.io.IOException;

public interface MessageSchema<T> {
    boolean isInitialized(Object message);

    Object newInstance();

    boolean messageEquals(Object first, Object second);

    int computeHash(Object message);

    void mergeFrom(Object message, Object other);

    void readFrom(Object message, WireFormatWriter writer) throws IOException;

    void parseFrom(Object message, FieldReader reader, ExtensionRegistry3 extensionRegistry) throws IOException;

    /**
     * Parses the bytes of data from position up to limit into the given message, using state for
     * decoding.
     */
    void parseFromBytes(
            Object message, byte[] data, int position, int limit, DecoderState state) throws IOException;

    void makeImmutable(Object message);

    int getSerializedSize(Object message);
}
