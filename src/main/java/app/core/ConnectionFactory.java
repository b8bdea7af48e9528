package app.core;

public interface ConnectionFactory {
    FrameWriter createChannel(Sink sink, boolean z);

    ChunkSource createSession(ByteSource byteSource, boolean z);
}
