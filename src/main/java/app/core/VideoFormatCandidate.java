package app.core;

/** One video track offered to the selector, with what decides its rank: support, size limits, bitrate, pixels. */
public final class VideoFormatCandidate {
    public final int groupIndex;
    public final TrackFormats group;
    public final int trackIndex;
    public final Format format;
    public final MethodDefinition parameters;
    /** Within the selection's maximum video size. */
    public final boolean isSizeSupported;
    /** The renderer handles the format. */
    public final boolean isFormatSupported;
    /** The track's bitrate, -1 when unknown. */
    public final int sampleRate;
    /** Width times height, -1 when either is unknown. */
    public final int maxPixels;

    public VideoFormatCandidate(int groupIndex, TrackFormats group, int trackIndex, MethodDefinition parameters,
            int formatSupport, boolean withinMaxSize) {
        this.groupIndex = groupIndex;
        this.group = group;
        this.trackIndex = trackIndex;
        this.format = group.tracks[trackIndex];
        this.parameters = parameters;
        this.isSizeSupported = withinMaxSize;
        // The low three bits carry the format support; 4 means the format is handled.
        this.isFormatSupported = (formatSupport & 7) == 4;
        this.sampleRate = format.bitrate;
        this.maxPixels = format.width != -1 && format.height != -1 ? format.width * format.height : -1;
    }
}
