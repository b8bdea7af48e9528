/*
 * Closeable sink for protocol frames named as in HTTP/2, any write of which may throw IOException:
 * connection preface, headers carrying HPACK header lists, data, settings, ping, goAway, window
 * updates, stream resets and push promises. maxDataLength reports a size limit, and flush is
 * declared apart from the frame writes.
 */
package app.core;

import java.io.Closeable;
import java.io.IOException;
import java.util.List;

public interface FrameWriter extends Closeable {
    void connectionPreface() throws IOException;

    void pushPromise(Settings2 peerSettings) throws IOException;

    void headers(boolean outFinished, boolean reply, int streamId, int associatedStreamId, List<HpackHeader> headerBlock) throws IOException;

    void rstStream(int streamId, ErrorCode errorCode) throws IOException;

    int maxDataLength();

    void data(boolean outFinished, int streamId, Buffer2 source, int byteCount) throws IOException;

    void settings(Settings2 settings) throws IOException;

    void ping(boolean ack, int payload1, int payload2) throws IOException;

    void goAway(int lastGoodStreamId, ErrorCode errorCode, byte[] debugData) throws IOException;

    void windowUpdate(int streamId, long windowSizeIncrement) throws IOException;

    void flush() throws IOException;
}
