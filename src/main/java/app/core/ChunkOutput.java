/*
 * Bundles where a metadata chunk is written and how it is timed; only source is fixed, while sink,
 * baseTime and written are changed in place by callers.
 */
package app.core;

/**
 * Where the metadata chunks a segmented source finds in the stream go: the track output they are
 * written to, the media they belong to (for the latest queued time), and the time the first one
 * takes.
 */
public final class ChunkOutput {
    public final Object source;
    public TrackOutput sink;
    /**
     * Applies only to the first chunk, because written flips the timing rule for every chunk after
     * it.
     */
    public long baseTime;
    /** Whether a chunk was already written (later ones take the latest queued time). */
    public boolean written;

    public ChunkOutput(Object source, TrackOutput sink, long baseTime) {
        this.source = source;
        this.sink = sink;
        this.baseTime = baseTime;
    }
}
