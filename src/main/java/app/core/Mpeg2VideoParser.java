/*
 * Parses an MPEG-2 video elementary stream. Each chunk is written whole to the track output, then
 * scanned for start codes to find sample boundaries, the sequence header and caption data. Header
 * bytes collect in userDataReader until the header is complete; they are then decoded into a
 * Format and a frame duration used to extrapolate timestamps. Caption bytes collect in
 * captionReader and are emitted through outputSink with the current frame time. onBind must run
 * before handleEvent, because it creates the track output that handleEvent requires.
 */
package app.core;

import android.util.Pair;

import java.util.Arrays;
import java.util.Collections;

public final class Mpeg2VideoParser implements EventCallback {

    /**
     * Indexed by the header's frame rate code minus one, so code 3 picks 25.0.
     */
    public static final double[] FRAME_RATES = {23.976023976023978d, 24.0d, 25.0d, 29.97002997002997d, 30.0d, 50.0d, 59.94005994005994d, 60.0d};
    public final SeiReader outputSink;
    /**
     * Keeps partial start code matches between calls, so a start code split across two chunks is
     * still found.
     */
    public final boolean[] startCodeState = new boolean[4];
    public boolean sequenceHeaderSeen;
    public final NalUnitWriter userDataReader = new NalUnitWriter();
    public final CaptionReader captionReader;
    public final ByteScratch sampleBuffer;
    /**
     * Timestamp from onProgress that waits for the next sample to start. -9223372036854775807
     * marks it unset, and marks frameTimestampUs unset the same way.
     */
    public long pendingTimestampUs;
    public long frameTimestampUs;
    /**
     * Value of bytesConsumed where the current sample starts; together with bytesConsumed it gives
     * the sample's size.
     */
    public long lastStartCode;
    public long bytesConsumed;
    public boolean pictureCoded;
    public String formatId;
    public TrackOutput sink;
    public boolean hasPendingFrame;
    public boolean frameStarted;
    /**
     * Holds the frame duration in microseconds taken from the sequence header. It is added to the
     * previous frame time when no new timestamp has arrived.
     */
    public long ptsOffset;

    public Mpeg2VideoParser(SeiReader sampleOutput) {
        this.outputSink = sampleOutput;
        // Caption capture exists only when there is an output sink, so handleEvent's null check on
        // captionReader also guards every emit.
        if (sampleOutput != null) {
            this.captionReader = new CaptionReader(178);
            this.sampleBuffer = new ByteScratch();
        } else {
            this.captionReader = null;
            this.sampleBuffer = null;
        }
        this.pendingTimestampUs = -9223372036854775807L;
        this.frameTimestampUs = -9223372036854775807L;
    }

    @Override // app.core.EventCallback
    public final void onBind(ExtractorOutput extractorOutput, IdGenerator idGenerator) {
        // Requests track type 2 for the video, and binds the caption sink to the same output and
        // id generator.
        idGenerator.generateNewId();
        this.formatId = idGenerator.getIdString();
        this.sink = extractorOutput.track(idGenerator.getId(), 2);
        SeiReader sampleOutput = this.outputSink;
        if (sampleOutput != null) {
            sampleOutput.bind(extractorOutput, idGenerator);
        }
    }

    @Override // app.core.EventCallback
    public final void onStop() {
        // Resets start code matching, header capture, caption capture, the byte count and both
        // timestamps. sequenceHeaderSeen keeps its value, along with the Format already sent.
        NalUnitUtil.resetZeroCount(this.startCodeState);
        NalUnitWriter nalUnitWriter = this.userDataReader;
        nalUnitWriter.enabled = false;
        nalUnitWriter.writeOffset = 0;
        nalUnitWriter.unitCount = 0;
        CaptionReader captionReader = this.captionReader;
        if (captionReader != null) {
            captionReader.reset();
        }
        this.bytesConsumed = 0L;
        this.hasPendingFrame = false;
        this.pendingTimestampUs = -9223372036854775807L;
        this.frameTimestampUs = -9223372036854775807L;
    }

    @Override // app.core.EventCallback
    public final void onProgress(long timestamp, int timestampOffset) {
        // Stores only the timestamp, which is applied when the next sample starts.
        this.pendingTimestampUs = timestamp;
    }

    @Override // app.core.EventCallback
    public final void onComplete() {
    }

    @Override // app.core.EventCallback
    public final void handleEvent(ByteScratch byteScratch) {
        Preconditions2.checkNotNull(this.sink);
        int start = byteScratch.position;
        int limit = byteScratch.limit;
        byte[] data = byteScratch.data;
        // The chunk is counted and written before scanning, so later sample sizes are measured
        // back from the end of data already written.
        this.bytesConsumed += byteScratch.remaining();
        this.sink.sampleData(byteScratch, byteScratch.remaining());
        int offset = start;
        while (true) {
            // Returns limit when no start code ends in the remaining bytes. In that case the rest
            // of the chunk goes to the active readers and the call returns.
            int startCodeOffset = NalUnitUtil.findNalUnitEnd(data, offset, limit, this.startCodeState);
            if (startCodeOffset == limit) {
                if (!this.sequenceHeaderSeen) {
                    this.userDataReader.append(data, offset, limit);
                }
                CaptionReader captionReader = this.captionReader;
                if (captionReader != null) {
                    captionReader.append(data, offset, limit);
                    return;
                }
                return;
            }
            // The byte after the three-byte prefix identifies the start code.
            int startCodeValue = byteScratch.data[startCodeOffset + 3] & 255;
            int lengthToStartCode = startCodeOffset - offset;
            boolean headerComplete = false;
            if (!this.sequenceHeaderSeen) {
                if (lengthToStartCode > 0) {
                    this.userDataReader.append(data, offset, startCodeOffset);
                }
                NalUnitWriter nalUnitWriter = this.userDataReader;
                // A negative distance means the start code began in an earlier chunk, so the bytes
                // already appended are trimmed from the header buffer.
                int bytesAlreadyPassed = lengthToStartCode < 0 ? -lengthToStartCode : 0;
                if (nalUnitWriter.enabled) {
                    nalUnitWriter.writeOffset -= bytesAlreadyPassed;
                    // While capture is on, the first extension start code that follows is kept and
                    // its offset saved in unitCount. Any other start code ends the header.
                    if (nalUnitWriter.unitCount == 0 && startCodeValue == 181) {
                        nalUnitWriter.unitCount = nalUnitWriter.writeOffset;
                        nalUnitWriter.append(NalUnitWriter.START_CODE, 0, 3);
                    } else {
                        nalUnitWriter.enabled = false;
                        headerComplete = true;
                    }
                } else {
                    // Capture starts at value 179. The prefix is appended so the stored header
                    // begins with its start code.
                    if (startCodeValue == 179) {
                        nalUnitWriter.enabled = true;
                    }
                    nalUnitWriter.append(NalUnitWriter.START_CODE, 0, 3);
                }
                if (headerComplete) {
                    NalUnitWriter headerWriter = this.userDataReader;
                    String id = this.formatId;
                    if (id == null) {
                        throw null;
                    }
                    byte[] copyOf = Arrays.copyOf(headerWriter.buffer, headerWriter.writeOffset);
                    // Width and height are 12 bits each, spread across bytes 4 to 6. For example,
                    // bytes 0x2D, 0x02, 0x40 give width 0x2D0 = 720 and height 0x240 = 576.
                    int width = ((copyOf[4] & 255) << 4) | ((copyOf[5] & 240) >> 4);
                    int height = ((copyOf[5] & 15) << 8) | (copyOf[6] & 255);
                    int aspectRatioCode = (copyOf[7] & 240) >> 4;
                    float f = 1.0f;
                    // Codes 2, 3 and 4 derive a pixel ratio from a 4:3, 16:9 or 121:100 display
                    // ratio and the frame size. For 720x576 with code 2 it is 576*4/(720*3), about
                    // 1.067. Other codes keep 1.0.
                    if (aspectRatioCode != 2) {
                        if (aspectRatioCode != 3) {
                            if (aspectRatioCode == 4) {
                                f = (float) (height * 121) / (width * 100);
                            }
                        } else {
                            f = (float) (height * 16) / (width * 9);
                        }
                    } else {
                        f = (float) (height * 4) / (width * 3);
                    }
                    QueryBuilder queryBuilder = new QueryBuilder();
                    queryBuilder.tag = id;
                    queryBuilder.innerType = "video/mpeg2";
                    queryBuilder.width = width;
                    queryBuilder.height = height;
                    queryBuilder.ratio = f;
                    queryBuilder.payloads = Collections.singletonList(copyOf);
                    Format format = new Format(queryBuilder);
                    // A frame rate code outside 1 to 8 leaves the duration at 0, so extrapolated
                    // timestamps repeat the previous one.
                    int frameRateIndex = (copyOf[7] & 15) - 1;
                    long frameDurationUs = 0;
                    if (frameRateIndex >= 0 && frameRateIndex < 8) {
                        double frameRate = FRAME_RATES[frameRateIndex];
                        // The byte at unitCount + 9 scales the rate by (n+1)/(d+1) when its two
                        // fields differ. For example, 25.0 with n = 1 and d = 0 becomes 50.0, a
                        // duration of 20000 us.
                        byte extension = copyOf[headerWriter.unitCount + 9];
                        int numerator = (extension & 96) >> 5;
                        int denominator = extension & 31;
                        if (numerator != denominator) {
                            frameRate *= (numerator + 1.0d) / (denominator + 1);
                        }
                        frameDurationUs = (long) (1000000.0d / frameRate);
                    }
                    Pair<Format, Long> create = Pair.create(format, frameDurationUs);
                    this.sink.format((Format) create.first);
                    this.ptsOffset = ((Long) create.second).longValue();
                    this.sequenceHeaderSeen = true;
                }
            }
            CaptionReader captionReader = this.captionReader;
            if (captionReader != null) {
                int bytesAlreadyPassed = 0;
                if (lengthToStartCode > 0) {
                    captionReader.append(data, offset, startCodeOffset);
                } else {
                    bytesAlreadyPassed = -lengthToStartCode;
                }
                // isFull is given the number of start code bytes already appended. Once a caption
                // unit is complete, it is unescaped and emitted with the current frame time.
                if (captionReader.isFull(bytesAlreadyPassed)) {
                    int unescapedLength = NalUnitUtil.removeEmulationPrevention(captionReader.buffer, captionReader.length);
                    int defaultValue = ByteDefaults.DEFAULT;
                    this.sampleBuffer.reset(captionReader.buffer, unescapedLength);
                    this.outputSink.emit(this.frameTimestampUs, this.sampleBuffer);
                }
                // A new caption unit begins on value 178 when the prefix byte just before it
                // equals 1.
                if (startCodeValue == 178 && byteScratch.data[startCodeOffset + 2] == 1) {
                    captionReader.begin(178);
                    startCodeValue = 178;
                }
            }
            // Values 0 and 179 can start a sample, and a 0 following a 179 joins that sample.
            // Trace: 179 starts a sample with frameStarted false; the next 0 only sets
            // frameStarted; the 0 after that writes metadata and starts a new sample.
            if (startCodeValue == 0 || startCodeValue == 179) {
                int bytesWrittenPastStartCode = limit - startCodeOffset;
                if (this.frameStarted && this.sequenceHeaderSeen) {
                    long timeUs = this.frameTimestampUs;
                    if (timeUs != -9223372036854775807L) {
                        // The size runs from the sample's start to this start code. For example,
                        // bytesConsumed 5000, lastStartCode 1000 and 200 bytes past the code give
                        // a size of 3800, ending 200 bytes before the end of written data. Flags
                        // are 1 when value 184 appeared in the sample.
                        this.sink.sampleMetadata(timeUs, this.pictureCoded ? 1 : 0, (int) (this.bytesConsumed - this.lastStartCode) - bytesWrittenPastStartCode, bytesWrittenPastStartCode, null);
                    }
                }
                if (!this.hasPendingFrame || this.frameStarted) {
                    this.lastStartCode = this.bytesConsumed - bytesWrittenPastStartCode;
                    long nextTimeUs = this.pendingTimestampUs;
                    if (nextTimeUs == -9223372036854775807L) {
                        long previousTimeUs = this.frameTimestampUs;
                        // Without a new timestamp, the previous frame time plus the frame duration
                        // is used, so 1000000 + 40000 gives 1040000. With no previous time it
                        // stays unset, and no metadata is written for that sample.
                        nextTimeUs = previousTimeUs != -9223372036854775807L ? this.ptsOffset + previousTimeUs : -9223372036854775807L;
                    }
                    this.frameTimestampUs = nextTimeUs;
                    this.pictureCoded = false;
                    this.pendingTimestampUs = -9223372036854775807L;
                    this.hasPendingFrame = true;
                }
                this.frameStarted = startCodeValue == 0;
            } else if (startCodeValue == 184) {
                this.pictureCoded = true;
            }
            offset = startCodeOffset + 3;
        }
    }
}
