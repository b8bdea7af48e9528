/*
 * Named task that cancels one stream on a transport connection. It discards a given number of
 * bytes from a buffer, sends a stream reset with the CANCEL code, and then drops the stream id
 * from the owner's pending set.
 */
package app.core;

import java.io.IOException;

public class CancelOperation extends NamedRunnable {

    public final TransportConnection owner;

    public final int streamId;

    public final Buffer2 buffer;

    public final int byteCount;

    public final boolean complete;

    public CancelOperation(TransportConnection owner, String format, Object[] args, int streamId, Buffer2 buffer, int byteCount, boolean complete) {
        super(format, args);
        this.owner = owner;
        this.streamId = streamId;
        this.buffer = buffer;
        this.byteCount = byteCount;
        this.complete = complete;
    }

    @Override
    public void execute() {
        try {
            DataObserver observer = this.owner.dataObserver;
            Buffer2 buffer = this.buffer;
            int byteCount = this.byteCount;
            // fails fast when no data observer is set
            if (observer == null) {
                throw new NullPointerException();
            }
            // The bytes are skipped before the reset is written, so this stream's buffered data is
            // consumed without being passed on.
            buffer.skip(byteCount);
            this.owner.writer.rstStream(this.streamId, ErrorCode.CANCEL);
            // The pending set is guarded by the connection's own monitor.
            synchronized (this.owner) {
                this.owner.pendingStreams.remove(this.streamId);
            }
        } catch (IOException e) {
        }
    }
}
