/*
 * Declares, with no bodies, the reads a message parser makes on wire data: typed scalars, bytes
 * and strings, tags, end detection, a byte count, and pushLimit, which returns an int, with
 * popLimit, which takes one named oldLimit. A concrete subclass supplies the byte source and every
 * decoding rule.
 */
package app.core;

import java.io.IOException;

/** Reads the fields of a protocol message from its wire form. */
public abstract class ProtoReader {
    public abstract int readFixed32() throws IOException;
    public abstract int readEnum() throws IOException;
    public abstract int readInt32() throws IOException;
    public abstract long readInt64() throws IOException;
    public abstract float readFloat() throws IOException;
    public abstract double readDouble() throws IOException;
    public abstract boolean readBool() throws IOException;
    public abstract int readUInt32() throws IOException;
    public abstract int readSFixed32() throws IOException;
    public abstract long readSFixed64() throws IOException;
    public abstract int readSInt32() throws IOException;
    public abstract long readSInt64() throws IOException;
    public abstract long readUInt64() throws IOException;
    public abstract long readWhile64() throws IOException;
    /**
     * Unlike the reads, pushLimit and checkLastTagWas declare KeyException, so callers must catch
     * or pass on that type here.
     */
    public abstract int pushLimit(int byteLimit) throws KeyException;
    public abstract void popLimit(int oldLimit);
    public abstract ByteString3 readBytes() throws IOException;
    public abstract String readString() throws IOException;
    public abstract String readStringRequireUtf8() throws IOException;
    public abstract void checkLastTagWas(int value) throws KeyException;
    public abstract int readTag() throws IOException;
    /**
     * getTotalBytesRead and popLimit declare no checked exception at all.
     */
    public abstract int getTotalBytesRead();
    public abstract boolean isAtEnd() throws IOException;
}
