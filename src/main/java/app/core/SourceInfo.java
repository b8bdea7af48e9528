/*
 * Groups the six parts that describe one media item into one holder that is passed as a unit;
 * every field is final and is stored as given, with nothing checked, so any of them may be null.
 */
package app.core;

/** A media item: its id, clipping, local request, live playback timing and metadata. */
public final class SourceInfo {
    public final String mediaId;
    public final AdapterBase clipping;
    public final UriRequest uriRequest;
    public final PlaybackTiming playbackTiming;
    public final Splitter metadata;
    public final LoadErrorPolicy requestMetadata;

    public SourceInfo(String mediaId, AdapterBase clipping, UriRequest uriRequest, PlaybackTiming playbackTiming,
            Splitter metadata, LoadErrorPolicy requestMetadata) {
        this.mediaId = mediaId;
        this.clipping = clipping;
        this.uriRequest = uriRequest;
        this.playbackTiming = playbackTiming;
        this.metadata = metadata;
        this.requestMetadata = requestMetadata;
    }
}
