/*
 * Creates one output track for each closed caption format, announces that format on it, and keeps
 * the tracks in the output array in format order.
 */
package app.core;

import java.util.List;

/**
 * Writes the closed captions found in a video stream's SEI messages: one text track per caption
 * format, made when the parent reader binds its output.
 */
public final class ParentWriter {
    public final List<Format> closedCaptionFormats;
    public final TrackOutput[] output;

    public ParentWriter(List<Format> closedCaptionFormats) {
        this.closedCaptionFormats = closedCaptionFormats;
        // Sized to the format list but empty until onBind fills each slot.
        this.output = new TrackOutput[closedCaptionFormats.size()];
    }

    public void onBind(ExtractorOutput extractorOutput, IdGenerator idGenerator) {
        for (int i = 0; i < output.length; i++) {
            // A new id is generated before getId is read, so each format gets a distinct track id.
            idGenerator.generateNewId();
            TrackOutput track = extractorOutput.track(idGenerator.getId(), 3);
            track.format(closedCaptionFormats.get(i));
            output[i] = track;
        }
    }
}
