/*
 * Copies DVB subtitle data to one output track for each configured subtitle entry, and each track
 * is announced with that entry's key and bytes in onBind. When flag bit 4 is set, onProgress
 * starts a packet: it records the start time and arms a two-byte header check. handleEvent
 * requires the first header byte to be 32 and the second to be 0, then copies the rest of each
 * chunk to every track. onComplete writes one sample covering the accumulated bytes, and onStop
 * clears the state.
 */
package app.core;

import java.util.Collections;
import java.util.List;

public final class DvbSubtitleReader implements EventCallback {
    public boolean started;
    public int remainingBytes;
    public int accumulatedBytes;
    public final List<KeyBytesPair> subtitleInfos;
    public final TrackOutput[] outputs;
    public long startTimeUs;

    public DvbSubtitleReader(List<KeyBytesPair> subtitleInfos) {
        this.subtitleInfos = subtitleInfos;
        this.outputs = new TrackOutput[subtitleInfos.size()];
        // Long.MIN_VALUE + 1 marks an unset time; onComplete writes no sample while it is set.
        this.startTimeUs = -9223372036854775807L;
    }

    @Override
    public final void onBind(ExtractorOutput output, IdGenerator generator) {
        for (int i = 0; i < this.outputs.length; i++) {
            KeyBytesPair subtitleInfo = this.subtitleInfos.get(i);
            // A new id is generated before each track is created, so each track gets its own id.
            generator.generateNewId();
            TrackOutput output2 = output.track(generator.getId(), 3);
            QueryBuilder queryBuilder = new QueryBuilder();
            queryBuilder.id = generator.getIdString();
            queryBuilder.name = "application/dvbsubs";
            queryBuilder.payloads = Collections.singletonList(subtitleInfo.bytes);
            queryBuilder.tag = subtitleInfo.key;
            output2.format(new Format(queryBuilder));
            this.outputs[i] = output2;
        }
    }

    @Override
    public final void onProgress(long timeUs, int flags) {
        if ((flags & 4) != 0) {
            this.started = true;
            if (timeUs != -9223372036854775807L) {
                this.startTimeUs = timeUs;
            }
            this.accumulatedBytes = 0;
            // Two header bytes are still to be checked for the new packet.
            this.remainingBytes = 2;
        }
    }

    public final boolean validateHeader(ByteScratch data, int headerValue) {
        if (data.bytesLeft() == 0) {
            return false;
        }
        // On a mismatch the byte is still consumed, but the rest of the packet is dropped.
        if (data.readUnsignedByte() != headerValue) {
            this.started = false;
        }
        this.remainingBytes--;
        return this.started;
    }

    @Override
    public final void handleEvent(ByteScratch data) {
        if (this.started) {
            // An empty chunk fails the pending header check without consuming anything, so the
            // whole chunk is skipped and remainingBytes stays the same.
            if (!(this.remainingBytes == 2 && !validateHeader(data, 32)) && (this.remainingBytes != 1 || validateHeader(data, 0))) {
                int position = data.position;
                int avail = data.bytesLeft();
                TrackOutput[] outputArr = this.outputs;
                for (TrackOutput output : outputArr) {
                    // Rewinding before each output gives every track the same bytes.
                    data.setPosition(position);
                    output.sampleData(data, avail);
                }
                this.accumulatedBytes += avail;
            }
        }
    }

    @Override
    public final void onComplete() {
        if (this.started) {
            if (this.startTimeUs != -9223372036854775807L) {
                TrackOutput[] outputArr = this.outputs;
                for (TrackOutput output : outputArr) {
                    // Each track gets one sample of accumulatedBytes bytes at the packet start
                    // time, with flag 1.
                    output.sampleMetadata(this.startTimeUs, 1, this.accumulatedBytes, 0, null);
                }
            }
            this.started = false;
        }
    }

    @Override
    public final void onStop() {
        this.started = false;
        this.startTimeUs = -9223372036854775807L;
    }
}
