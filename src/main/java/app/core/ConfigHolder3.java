/*
 * Holds mutable playback state in public fields with no behaviour of its own; the nested
 * SelectorResult wraps a TrackTypeInfo in a final field.
 */
package app.core;

/** The player's playback state that its listeners are told of when it changes. */
public final class ConfigHolder3 {
    public Layout2 timeline;
    /** The playback error, or null. */
    public AdResponseConfig config;
    /** Whether playback goes on when ready. */
    public boolean enabled;
    public boolean isPlaying;
    /**
     * Starts with an empty TrackTypeInfo, so settings is not null before a selection arrives.
     */
    public SelectorResult settings = new SelectorResult(TrackTypeInfo.EMPTY);
    public boolean muted;
    public int volumeIndex;

    /** The track selection the state was reached with: the tracks it offers. */
    public static final class SelectorResult {
        public final TrackTypeInfo metadata;

        public SelectorResult(TrackTypeInfo metadata) {
            this.metadata = metadata;
        }
    }
}
