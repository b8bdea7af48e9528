/*
 * Mutable per-track record, starting not loaded, not pending, not remote, with start time 0 and no
 * metadata or title.
 */
package app.core;

public final class TrackState {
    public LayoutSnapshot metadata;
    public String title;
    public boolean loaded = false;
    public boolean pending = false;
    public final boolean remote;
    public long startTime;

    public TrackState() {
        remote = false;
        startTime = 0L;
        metadata = null;
    }
}
