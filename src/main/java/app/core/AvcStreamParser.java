/*
 * Splits an incoming H.264 byte stream into NAL units and derives the track format and sample
 * boundaries from it. onBind must run first, because it creates the output sink and frameState
 * that handleEvent uses. handleEvent forwards each chunk whole to the sink, then scans it for
 * start codes. It feeds SPS, PPS and SEI units into their buffers, publishes one video/avc format
 * once both SPS and PPS are complete, and closes a sample at each access unit delimiter.
 * onProgress supplies the timestamp and key-frame hint for later units, and onStop clears the
 * scanning state.
 */
package app.core;

import java.util.ArrayList;
import java.util.Arrays;

public final class AvcStreamParser implements EventCallback {
    /**
     * Running count of bytes received since the last stop, used to turn positions within a chunk
     * into absolute stream offsets.
     */
    public long totalBytesRead;
    /**
     * Set by onProgress when bit value 2 is present, and cleared once a sample has been marked
     * key; while set, a type 1 slice counts as a key frame.
     */
    public boolean keyFrameSeen;
    /**
     * -9223372036854775807L is the no-value sentinel; onProgress never stores it.
     */
    public long lastTimestampUs;
    /**
     * Carry-over state for the start-code search across chunks, cleared through NalUnitUtil on
     * stop.
     */
    public final boolean[] featureFlags = new boolean[3];
    /**
     * Accumulators for NAL types 7 (SPS), 8 (PPS) and 6 (SEI); the constructor argument is the
     * type each one collects.
     */
    public final NalBuffer spsBuffer = new NalBuffer(7);
    public final NalBuffer ppsBuffer = new NalBuffer(8);
    public final NalBuffer seiBuffer = new NalBuffer(6);
    public final ParentWriter parentWriter;
    /**
     * Becomes true once the format is published, and from then on the SPS and PPS buffers are no
     * longer fed.
     */
    public boolean hasPendingOutput;
    public String trackId;
    public TrackOutput outputSink;
    public WriterState frameState;
    public final ByteScratch reusableBuffer = new ByteScratch();

    public AvcStreamParser(ParentWriter parentWriter) {
        this.parentWriter = parentWriter;
        this.lastTimestampUs = -9223372036854775807L;
    }

    @Override
    public void onBind(ExtractorOutput extractorOutput, IdGenerator idGenerator) {
        idGenerator.generateNewId();
        this.trackId = idGenerator.getIdString();
        this.outputSink = extractorOutput.track(idGenerator.getId(), 2);
        this.frameState = new WriterState(this.outputSink);
        this.parentWriter.onBind(extractorOutput, idGenerator);
    }

    @Override
    public void onStop() {
        this.totalBytesRead = 0;
        this.keyFrameSeen = false;
        this.lastTimestampUs = -9223372036854775807L;
        NalUnitUtil.resetZeroCount(this.featureFlags);
        this.spsBuffer.reset();
        this.ppsBuffer.reset();
        this.seiBuffer.reset();
        WriterState w = this.frameState;
        if (w != null) {
            // Cleared so the first delimiter after a restart does not emit metadata for a sample
            // begun before the stop.
            w.closed = false;
        }
    }

    @Override
    public void onProgress(long duration, int length) {
        // The sentinel is ignored, so a missing timestamp keeps the last known one.
        if (duration != -9223372036854775807L) {
            this.lastTimestampUs = duration;
        }
        // The OR keeps the hint until handleEvent consumes it; for example, length 3 sets it and
        // length 4 leaves it unchanged.
        this.keyFrameSeen |= (length & 2) != 0;
    }

    @Override
    public void handleEvent(ByteScratch data) {
        Preconditions2.checkNotNull(this.outputSink);
        int startCode = ArrayUtils3.startCode;
        int offset = data.position;
        int limit = data.limit;
        byte[] dataArray = data.data;
        this.totalBytesRead += data.remaining();
        // The whole chunk goes to the sink up front, and the loop below only reads dataArray to
        // track positions.
        this.outputSink.sampleData(data, data.remaining());
        while (true) {
            // Returns limit when no further start code lies in the range, and the trailing bytes
            // are then appended after the loop.
            int nalUnitOffset = NalUnitUtil.findNalUnitEnd(dataArray, offset, limit, this.featureFlags);
            if (nalUnitOffset == limit) {
                break;
            }
            int nalTypeOffset = nalUnitOffset + 3;
            // The type byte follows a three-byte start code, and its low five bits give the H.264
            // NAL unit type.
            int nalType = dataArray[nalTypeOffset] & 0x1F; // NAL_TYPE mask
            int skipped = nalUnitOffset - offset;
            // Bytes before the start code belong to the unit already open in each buffer.
            if (skipped > 0) {
                if (!this.hasPendingOutput) {
                    this.spsBuffer.append(dataArray, offset, nalUnitOffset);
                    this.ppsBuffer.append(dataArray, offset, nalUnitOffset);
                }
                this.seiBuffer.append(dataArray, offset, nalUnitOffset);
            }
            int currentLimit = limit - nalUnitOffset;
            // Absolute offset of this start code; for example, totalBytesRead 1000 with 200 bytes
            // from the start code to limit gives 800.
            long absoluteOffset = this.totalBytesRead - currentLimit;
            int position = 0;
            // skipped is negative when the start code begins before offset, and its magnitude is
            // then passed to end; otherwise 0 is passed.
            if (skipped < 0) {
                position = -skipped;
            }
            long timestamp = this.lastTimestampUs;
            if (!this.hasPendingOutput) {
                this.spsBuffer.end(position);
                this.ppsBuffer.end(position);
                if (!this.hasPendingOutput) {
                    if (this.spsBuffer.isCompleted && this.ppsBuffer.isCompleted) {
                        // Copies are taken because both buffers are reset just below and reused.
                        ArrayList<byte[]> list = new ArrayList<>();
                        list.add(Arrays.copyOf(this.spsBuffer.data, this.spsBuffer.length));
                        list.add(Arrays.copyOf(this.ppsBuffer.data, this.ppsBuffer.length));
                        // Both parsers start 4 bytes in, the same offset the SEI path skips.
                        LayoutSpec sps = NalUnitUtil.parseSpsData(this.spsBuffer.data, 4, this.spsBuffer.length);
                        NalHeader pps = NalUnitUtil.parseNalPrefix(this.ppsBuffer.data, 4, this.ppsBuffer.length);
                        String codecs = StringFormatter.formatTriple(sps.resourceId, sps.type, sps.count);
                        TrackOutput sink = this.outputSink;
                        QueryBuilder builder = new QueryBuilder();
                        builder.id = this.trackId;
                        builder.innerType = "video/avc";
                        builder.description = codecs;
                        builder.width = sps.offset;
                        builder.height = sps.length;
                        builder.ratio = sps.scale;
                        builder.payloads = list;
                        sink.format(new Format(builder));
                        this.hasPendingOutput = true;
                        // The parsed SPS and PPS are kept in frameState, keyed by their flags and
                        // id.
                        this.frameState.sessions.append(sps.flags, sps);
                        this.frameState.pendingRequests.append(pps.id, pps);
                        this.spsBuffer.reset();
                        this.ppsBuffer.reset();
                    }
                } else if (this.spsBuffer.isCompleted) {
                    LayoutSpec sps = NalUnitUtil.parseSpsData(this.spsBuffer.data, 4, this.spsBuffer.length);
                    this.frameState.sessions.append(sps.flags, sps);
                    this.spsBuffer.reset();
                } else if (this.ppsBuffer.isCompleted) {
                    NalHeader pps = NalUnitUtil.parseNalPrefix(this.ppsBuffer.data, 4, this.ppsBuffer.length);
                    this.frameState.pendingRequests.append(pps.id, pps);
                    this.ppsBuffer.reset();
                }
            }
            // When end reports a finished SEI unit, emulation-prevention bytes are stripped, which
            // gives a shorter length, before the payload is read.
            if (this.seiBuffer.end(position)) {
                int payloadSize = NalUnitUtil.removeEmulationPrevention(this.seiBuffer.data, this.seiBuffer.length);
                this.reusableBuffer.reset(this.seiBuffer.data, payloadSize);
                this.reusableBuffer.skipBytes(4);
                PayloadSeiReader.emitSei(timestamp, this.reusableBuffer, this.parentWriter.output);
            }
            WriterState w = this.frameState;
            boolean pending = this.hasPendingOutput;
            boolean keyFrame = this.keyFrameSeen;
            // The unit that just ended is a type 9 access unit delimiter; metadata is written only
            // once the format exists and an earlier delimiter has opened a sample.
            if (w.nalType == 9) {
                if (pending && w.closed) {
                    long start = w.timestampUs;
                    // delta equals totalBytesRead minus the delimiter's start offset; with
                    // absoluteOffset 800, 200 bytes left and start 500, it is 500.
                    int delta = currentLimit + (int) (absoluteOffset - start);
                    long samplePosition = w.position;
                    if (samplePosition != -9223372036854775807L) {
                        int type = w.keyFrame ? 1 : 0;
                        // size is the byte distance between the previous delimiter's offset and
                        // this one.
                        int size = (int) (start - w.previousTimestampUs);
                        w.client.sampleMetadata(samplePosition, type, size, delta, null);
                    }
                }
                // This delimiter becomes the start of the next sample, which is not yet key.
                w.previousTimestampUs = w.timestampUs;
                w.position = w.pendingPosition;
                w.keyFrame = false;
                w.closed = true;
            }
            // Type 5 (IDR slice) is always key, while type 1 is key only while the onProgress hint
            // is set.
            boolean isIDR = w.nalType == 5 || keyFrame && w.nalType == 1;
            w.keyFrame = w.keyFrame | isIDR;
            // The hint is consumed once the current sample is marked key.
            if (w.keyFrame) {
                this.keyFrameSeen = false;
            }
            long previousPos = this.lastTimestampUs;
            // The new unit is opened in each buffer, but SPS and PPS only until the format is
            // published.
            if (!this.hasPendingOutput) {
                this.spsBuffer.start(nalType);
                this.ppsBuffer.start(nalType);
            }
            this.seiBuffer.start(nalType);
            w = this.frameState;
            w.nalType = nalType;
            // The new unit's timestamp and start offset are recorded for use when a later start
            // code closes it.
            w.pendingPosition = previousPos;
            w.timestampUs = absoluteOffset;
            // Resuming at the type byte stops the same start code being found again.
            offset = nalTypeOffset;
        }
        // Bytes after the last start code stay with the open unit and continue into the next
        // chunk.
        if (!this.hasPendingOutput) {
            this.spsBuffer.append(dataArray, offset, limit);
            this.ppsBuffer.append(dataArray, offset, limit);
        }
        this.seiBuffer.append(dataArray, offset, limit);
    }

    @Override
    public void onComplete() {
    }
}
