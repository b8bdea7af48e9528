/*
 * Interface for reading from a buffered byte stream. It joins BufferSource with
 * ReadableByteChannel and adds calls to skip, search for a byte, peek, check or require buffered
 * bytes, read lines, integers, shorts and byte arrays, and drain all remaining data. Every
 * operation except buffer declares IOException.
 */
package app.core;

import java.io.IOException;
import java.nio.channels.ReadableByteChannel;

public interface ByteSource extends BufferSource, ReadableByteChannel {
    void skip(long byteCount) throws IOException;

    long indexOf(byte b) throws IOException;

    long size() throws IOException;

    int select(ByteStringOptionList options) throws IOException;

    boolean request(long byteCount) throws IOException;

    ByteString peek(long byteCount) throws IOException;

    void require(long byteCount) throws IOException;

    String readUtf8Line() throws IOException;

    int readIntLe() throws IOException;

    byte[] readByteArray(long byteCount) throws IOException;

    byte[] readAll() throws IOException;

    long readAllTo(ByteString sink) throws IOException;

    byte readByte() throws IOException;

    int readInt() throws IOException;

    short readShort() throws IOException;

    @Deprecated
    Buffer2 buffer();

    short readShortLe() throws IOException;

    boolean exhausted() throws IOException;
}
