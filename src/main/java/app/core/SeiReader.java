/*
 * Holds one TrackOutput per closed-caption Format and passes each SEI payload to PayloadSeiReader
 * together with those outputs. createTracks (or bind) must run before emit, because sink starts as
 * an array of nulls and is filled only there.
 */
package app.core;

import java.util.List;

/**
 * Reads the closed captions carried in a video stream's SEI messages (or MPEG-2 user data): one
 * text track per caption format, and each caption message is written to them at its time.
 */
public final class SeiReader {
    public final List<Format> closedCaptionFormats;
    /** The caption tracks, one per format, once created. */
    public final TrackOutput[] sink;

    public SeiReader(List<Format> closedCaptionFormats) {
        this.closedCaptionFormats = closedCaptionFormats;
        this.sink = new TrackOutput[closedCaptionFormats.size()];
    }

    public void createTracks(ExtractorOutput extractorOutput, IdGenerator idGenerator) {
        for (int i = 0; i < sink.length; i++) {
            // A new id is generated before getId reads it, so each caption track gets its own id.
            idGenerator.generateNewId();
            TrackOutput output = extractorOutput.track(idGenerator.getId(), 3);
            output.format(closedCaptionFormats.get(i));
            // Tracks are created in list order, so sink[i] always carries
            // closedCaptionFormats.get(i).
            sink[i] = output;
        }
    }

    /** The same as createTracks. */
    public void bind(ExtractorOutput extractorOutput, IdGenerator idGenerator) {
        createTracks(extractorOutput, idGenerator);
    }

    /** Writes the caption data of one SEI message (or user data) to the caption tracks. */
    public void emit(long pesTimeUs, ByteScratch seiBuffer) {
        PayloadSeiReader.consumeSei(pesTimeUs, seiBuffer, sink);
    }
}
