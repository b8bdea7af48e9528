package app.core;

import android.util.SparseArray;

public final class WriterState
{
    public long offset;
    public long lastTimestamp;
    public long timestamp;
    public boolean hasPending;
    public final TrackOutput client;
    public final SparseArray sessions;
    public final SparseArray pendingRequests;
    public final byte[] buffer;
    public int count;
    public boolean closed;
    public long position;
    // What the H.264 reader keeps per NAL unit and sample, under the names it reads them by.
    /** The type of the NAL unit being read. */
    public int nalType;
    /** Whether the current sample is a key frame. */
    public boolean keyFrame;
    /** The time of the NAL unit being read. */
    public long pendingPosition;
    /** Where in the stream the NAL unit being read starts. */
    public long timestampUs;
    /** Where in the stream the current sample starts. */
    public long previousTimestampUs;

    public WriterState(final TrackOutput client) {
        this.client = client;
        this.sessions = new SparseArray();
        this.pendingRequests = new SparseArray();
        this.buffer = new byte[128];
        new BitReader2(this.buffer, 0, 0);
        this.closed = false;
    }
}
