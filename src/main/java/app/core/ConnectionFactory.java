/*
 * Wraps a BufferedSink into a FrameWriter and a ByteSource into a ChunkSource.
 */
package app.core;

public interface ConnectionFactory {
    FrameWriter createChannel(BufferedSink sink, boolean z);

    ChunkSource createSession(ByteSource byteSource, boolean z);
}
