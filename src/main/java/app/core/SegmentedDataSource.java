/*
 * Reads from an upstream source in blocks of blockSize bytes. Every block after the first is
 * preceded by a header: one count byte followed by that many 16-byte units of payload. read
 * consumes each header, sends any non-empty payload to the ChunkOutput sink as one sample, and
 * then passes through up to the rest of the current block. open and close throw, so they are not
 * part of the read path.
 */
package app.core;

import android.net.Uri;

import java.io.IOException;
import java.util.Map;

public final class SegmentedDataSource implements DataSource {
    public final DataSource upstream;
    public final byte[] headerBuffer;
    public final int blockSize;
    public final ChunkOutput output;
    /**
     * Bytes left to pass through before the next header. It starts at blockSize, so the first
     * block is read without a header.
     */
    public int remainingInBlock;

    public SegmentedDataSource(DataSource upstream, int blockSize, ChunkOutput output) {
        Preconditions2.checkArgument(blockSize > 0);
        this.upstream = upstream;
        this.blockSize = blockSize;
        this.output = output;
        // Holds the single header byte.
        this.headerBuffer = new byte[1];
        this.remainingInBlock = blockSize;
    }

    @Override
    public final long open(DataSpec dataSpec) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        if (remainingInBlock == 0) {
            // We've read all of the data from the current block.
            if (upstream.read(headerBuffer, 0, 1) == -1) {
                // We've reached the end of the input.
                return -1;
            }

            byte[] payload = null;
            // The header byte counts 16-byte units. 0x03 means 48 payload bytes, 0xFF means 4080,
            // and 0 means no payload.
            int payloadResolved = (headerBuffer[0] & 0xFF) << 4;
            if (payloadResolved != 0) {
                payload = new byte[payloadResolved];
                int bytesRead = 0;
                while (bytesRead < payloadResolved) {
                    int read = upstream.read(payload, bytesRead, payloadResolved - bytesRead);
                    // Reaching end of input inside a payload ends the stream, and the partial
                    // payload is dropped.
                    if (read == -1) {
                        return -1;
                    }
                    bytesRead += read;
                }
                // Trailing zero bytes are trimmed. For example, 48 bytes whose last 5 are zero
                // become a 43-byte sample, and an all-zero payload is dropped.
                while (payloadResolved > 0 && payload[payloadResolved - 1] == 0) {
                    payloadResolved--;
                }
            }

            if (payloadResolved > 0) {
                ByteScratch scratch = new ByteScratch(payload, payloadResolved);
                // The first sample is timed at the output's base time. Later samples use the
                // greater of the base time and the source's current position.
                long time = !output.written
                        ? output.baseTime
                        : Math.max(PositionUtil.positionOf(output.source), output.baseTime);
                int size = scratch.remaining();
                TrackOutput sink = output.sink;
                if (sink == null) {
                    throw new NullPointerException();
                }
                sink.sampleData(scratch, size, 0);
                // Each payload becomes one sample with flags value 1, covering the whole payload
                // at offset 0.
                sink.sampleMetadata(time, 1, size, 0, null);
                output.written = true;
            }

            // The block counter is reset after every header, including one with no payload.
            remainingInBlock = blockSize;
        }
        // A read never crosses a block boundary, so it may return fewer bytes than requested. For
        // example, with 10 bytes left in the block, a request for 100 reads at most 10.
        int bytesRead = upstream.read(buffer, offset, Math.min(remainingInBlock, length));
        if (bytesRead != -1) {
            // End of input leaves the counter as it was.
            remainingInBlock -= bytesRead;
        }
        return bytesRead;
    }

    @Override
    public final Map getResponseHeaders() {
        return upstream.getResponseHeaders();
    }

    @Override
    public final void addListener(AdEventListener transferListener) {
        if (transferListener == null)
            throw new NullPointerException();
        upstream.addListener(transferListener);
    }

    @Override
    public final Uri getUri() {
        return upstream.getUri();
    }

    @Override
    public final void close() {
        throw new UnsupportedOperationException();
    }

}
