package app.core;

/**
 * A selection holding a single track index.
 */
public final class SingleIndexSelector extends BaseIndexSelector {
    public SingleIndexSelector(TrackFormats trackFormats, int trackIndex) {
        // Wraps the single index as a one-element array for the base selector.
        super(trackFormats, new int[]{trackIndex}, 0);
    }
}
