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

    public WriterState(final TrackOutput client) {
        this.client = client;
        this.sessions = new SparseArray();
        this.pendingRequests = new SparseArray();
        this.buffer = new byte[128];
        new BitReader2(this.buffer, 0, 0);
        this.closed = false;
    }
}
