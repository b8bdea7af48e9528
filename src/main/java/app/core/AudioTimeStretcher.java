/*
 * Audio stage that changes the tempo, pitch and sample rate of 16-bit samples, read as shorts,
 * through a StretchEngine. process checks the input format and records the output format. release
 * then adopts those formats and either builds a new engine or zeroes the existing one's counters.
 * setBuffer pushes whole frames into the engine, and getBuffer drains the engine's output into a
 * reusable direct buffer. clearState pads the input with silence so the engine's buffered tail is
 * emitted, then marks end of input. flush restores every field to its constructed defaults.
 */
package app.core;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;

public final class AudioTimeStretcher implements ByteBufferCodec {
    public float tempo = 1.0f;
    public float pitch = 1.0f;
    public AudioStreamFormat inputFormat;
    public AudioStreamFormat outputFormat;
    public AudioStreamFormat activeInputFormat;
    public AudioStreamFormat lastOutputFormat;
    public StretchEngine stretcher;
    /**
     * Set by process and read by release, so the engine is rebuilt only when a new format has been
     * accepted.
     */
    public boolean configured;
    public ByteBuffer outputBuffer;
    public ShortBuffer outputShortBuffer;
    /**
     * Buffer returned by the next getBuffer call; it is reset to the empty DIRECT_BUFFER after
     * each hand-out.
     */
    public ByteBuffer readyOutput;
    /**
     * -1 means the output sample rate follows the input's.
     */
    public int requestedSampleRate;
    public long totalInputBytes;
    public long totalOutputBytes;
    public boolean endOfInput;

    public AudioTimeStretcher() {
        AudioStreamFormat audioStreamFormat = AudioStreamFormat.NOT_SET;
        this.inputFormat = audioStreamFormat;
        this.outputFormat = audioStreamFormat;
        this.activeInputFormat = audioStreamFormat;
        this.lastOutputFormat = audioStreamFormat;
        this.outputBuffer = ByteBufferCodec.DIRECT_BUFFER;
        this.outputShortBuffer = this.outputBuffer.asShortBuffer();
        this.readyOutput = ByteBufferCodec.DIRECT_BUFFER;
        this.requestedSampleRate = -1;
    }

    @Override
    public final AudioStreamFormat process(AudioStreamFormat audioStreamFormat) throws UnsupportedFormatException {
        // Only encoding 2 is accepted. The output keeps the input's channel count and encoding,
        // and takes requestedSampleRate unless that is -1.
        if (audioStreamFormat.encoding != 2) {
            throw new UnsupportedFormatException("Unhandled input format:", audioStreamFormat);
        }
        int i = this.requestedSampleRate;
        if (i == -1) {
            i = audioStreamFormat.sampleRate;
        }
        this.inputFormat = audioStreamFormat;
        this.outputFormat = new AudioStreamFormat(i, audioStreamFormat.channelCount, 2);
        this.configured = true;
        return this.outputFormat;
    }

    @Override
    public final void flush() {
        this.tempo = 1.0f;
        this.pitch = 1.0f;
        AudioStreamFormat audioStreamFormat = AudioStreamFormat.NOT_SET;
        this.inputFormat = audioStreamFormat;
        this.outputFormat = audioStreamFormat;
        this.activeInputFormat = audioStreamFormat;
        this.lastOutputFormat = audioStreamFormat;
        this.outputBuffer = ByteBufferCodec.DIRECT_BUFFER;
        this.outputShortBuffer = this.outputBuffer.asShortBuffer();
        this.readyOutput = ByteBufferCodec.DIRECT_BUFFER;
        this.requestedSampleRate = -1;
        this.configured = false;
        this.stretcher = null;
        this.totalInputBytes = 0;
        this.totalOutputBytes = 0;
        this.endOfInput = false;
    }

    @Override
    public final void setBuffer(ByteBuffer byteBuffer) {
        if (byteBuffer.hasRemaining()) {
            if (this.stretcher == null) {
                // throw null raises a NullPointerException, so a non-empty buffer requires that
                // release has already created an engine.
                throw null;
            }
            ShortBuffer asShortBuffer = byteBuffer.asShortBuffer();
            int remaining = byteBuffer.remaining();
            this.totalInputBytes += (long) remaining;
            StretchEngine engine = this.stretcher;
            // Counts whole frames as shorts divided by channels, and (i + i) / 2 equals i, the
            // number of shorts to copy. Example: 10 shorts in stereo gives 5 frames and 10 shorts
            // copied.
            int remaining2 = asShortBuffer.remaining() / engine.channelCount;
            int i = remaining2 * engine.channelCount;
            // The array returned by ensureCapacity is stored back, and new samples are written
            // after the inputFrameCount * channelCount shorts already queued.
            asShortBuffer.get(engine.inputSamples = engine.ensureCapacity(engine.inputSamples, engine.inputFrameCount, remaining2), engine.inputFrameCount * engine.channelCount, (i + i) / 2);
            engine.inputFrameCount += remaining2;
            engine.processInput();
            ((Buffer) byteBuffer).position(byteBuffer.position() + remaining);
        }
    }

    @Override
    public final boolean hasRemaining() {
        // Reports finished only after clearState has set endOfInput and the engine has no pending
        // output frames; with no engine at all it is also finished.
        if (this.endOfInput) {
            StretchEngine engine = this.stretcher;
            if (engine == null) {
                return true;
            }
            // The pending output size in bytes is frames times channels times 2, because each
            // short is two bytes.
            int i = engine.outputFrameCount * engine.channelCount;
            if ((i + i) == 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final ByteBuffer getBuffer() {
        StretchEngine engine = this.stretcher;
        if (engine != null) {
            int i = engine.outputFrameCount * engine.channelCount;
            i += i;
            if (i > 0) {
                // The existing direct buffer is reused when it is large enough. Otherwise a new
                // one is allocated in native byte order so that its short view matches the
                // engine's samples.
                if (this.outputBuffer.capacity() < i) {
                    this.outputBuffer = ByteBuffer.allocateDirect(i).order(ByteOrder.nativeOrder());
                    this.outputShortBuffer = this.outputBuffer.asShortBuffer();
                } else {
                    ((Buffer) this.outputBuffer).clear();
                    ((Buffer) this.outputShortBuffer).clear();
                }
                ShortBuffer shortBuffer = this.outputShortBuffer;
                // Since the buffer holds at least i bytes, all pending frames fit. Example: 300
                // stereo frames give i = 1200 bytes, so 600 shorts are copied and outputFrameCount
                // drops to 0. Any remaining frames are then shifted to the front of outputSamples.
                int i2 = Math.min(shortBuffer.remaining() / engine.channelCount, engine.outputFrameCount);
                shortBuffer.put(engine.outputSamples, 0, engine.channelCount * i2);
                engine.outputFrameCount -= i2;
                System.arraycopy(engine.outputSamples, i2 * engine.channelCount, engine.outputSamples, 0, engine.outputFrameCount * engine.channelCount);
                this.totalOutputBytes += (long) i;
                ((Buffer) this.outputBuffer).limit(i);
                this.readyOutput = this.outputBuffer;
            }
        }
        ByteBuffer byteBuffer = this.readyOutput;
        // Each output buffer is returned only once; a later call with no new engine output returns
        // the empty DIRECT_BUFFER.
        this.readyOutput = ByteBufferCodec.DIRECT_BUFFER;
        return byteBuffer;
    }

    @Override
    public final void release() {
        // Formats are adopted only while isClosed reports the stage as changing the audio. If
        // process ran since the last release, a new engine is built from the adopted formats and
        // the current tempo and pitch. Otherwise an existing engine has its frame counts and
        // period state zeroed so that no earlier audio carries over.
        if (isClosed()) {
            this.activeInputFormat = this.inputFormat;
            this.lastOutputFormat = this.outputFormat;
            if (this.configured) {
                this.stretcher = new StretchEngine(this.activeInputFormat.sampleRate, this.activeInputFormat.channelCount, this.tempo, this.pitch, this.lastOutputFormat.sampleRate);
            } else if (this.stretcher != null) {
                this.stretcher.inputFrameCount = 0;
                this.stretcher.outputFrameCount = 0;
                this.stretcher.pitchFrameCount = 0;
                this.stretcher.oldRatePosition = 0;
                this.stretcher.newRatePosition = 0;
                this.stretcher.remainingInputToCopyFrameCount = 0;
                this.stretcher.prevPeriod = 0;
                this.stretcher.prevMinDiff = 0;
                this.stretcher.minDiff = 0;
                this.stretcher.maxDiff = 0;
            }
        }
        // Pending output, byte counters and the end flag are reset whether or not the engine was
        // touched.
        this.readyOutput = ByteBufferCodec.DIRECT_BUFFER;
        this.totalInputBytes = 0;
        this.totalOutputBytes = 0;
        this.endOfInput = false;
    }

    @Override
    public final void clearState() {
        if (this.stretcher != null) {
            int i;
            int i2 = this.stretcher.inputFrameCount;
            // Predicts the output length as current output plus (input frames / (speed/pitch) +
            // pitchFrameCount) / (rate*pitch), rounded by adding 0.5. Example: 1000 input frames
            // at speed 2, pitch 1, rate 1 and no pitch frames gives 500 expected frames.
            float f = this.stretcher.speed / this.stretcher.pitch;
            float f2 = this.stretcher.rate * this.stretcher.pitch;
            // Output frames expected once the remaining input has been processed.
            int expectedOutputFrames = this.stretcher.outputFrameCount + (int) (((i2 / f) + this.stretcher.pitchFrameCount) / f2 + 0.5f);
            // Appends maxRequiredFrameCount * 2 frames of zeros so that processInput can consume
            // the buffered tail. Output the padding generates beyond the prediction is cut off
            // below.
            this.stretcher.inputSamples = this.stretcher.ensureCapacity(this.stretcher.inputSamples, i2, (this.stretcher.maxRequiredFrameCount * 2) + i2);
            for (i = 0; i < this.stretcher.maxRequiredFrameCount * 2 * this.stretcher.channelCount; i++) {
                this.stretcher.inputSamples[this.stretcher.channelCount * i2 + i] = (short) 0;
            }
            this.stretcher.inputFrameCount += this.stretcher.maxRequiredFrameCount * 2;
            this.stretcher.processInput();
            if (this.stretcher.outputFrameCount > expectedOutputFrames) {
                this.stretcher.outputFrameCount = expectedOutputFrames;
            }
            // The queued input and pitch state have been flushed into output, so they are cleared
            // to keep them from being processed again.
            this.stretcher.inputFrameCount = 0;
            this.stretcher.remainingInputToCopyFrameCount = 0;
            this.stretcher.pitchFrameCount = 0;
        }
        this.endOfInput = true;
    }

    @Override
    public final boolean isClosed() {
        // True when the output sample rate is not -1 and at least one setting departs from
        // identity: tempo or pitch at least 1e-4 away from 1, or differing input and output rates.
        // Example: tempo 1.00005 with equal rates counts as unchanged.
        return this.outputFormat.sampleRate != -1
                && (Math.abs(this.tempo + -1.0f) >= 1.0E-4f
                        || Math.abs(this.pitch + -1.0f) >= 1.0E-4f
                        || this.outputFormat.sampleRate != this.inputFormat.sampleRate);
    }
}
