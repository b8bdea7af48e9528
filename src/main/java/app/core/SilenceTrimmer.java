/*
 * Audio processor for 16-bit PCM that shortens long quiet stretches. A three-state machine in
 * setBuffer handles the input. State 0 passes audio through up to the last loud sample. State 1
 * collects quiet audio into buffer until 150 ms have built up. State 2 drops further quiet audio,
 * keeping the latest 20 ms in carryBuffer. When sound comes back, that 20 ms is sent first as
 * padding. trimmedFrames counts the frames removed. onBuffersReset must run before setBuffer so
 * the buffers match the current format.
 */
package app.core;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class SilenceTrimmer extends ByteBufferTransformer {
    private static final long MAX_SILENCE_DURATION_US = 150000;
    private static final long MIN_SILENCE_DURATION_US = 20000;
    /**
     * When false, onBuffersReset leaves the buffers as they are and transform reports NOT_SET.
     */
    public boolean active;
    public byte[] buffer = ArrayUtils3.EMPTY_BYTES;
    public int bufferPosition;
    /**
     * Holds bytes per frame, copied from lastStatus.bytesPerFrame, and not a channel count. Every
     * byte offset is rounded to a multiple of it.
     */
    public int channelCount;
    public byte[] carryBuffer = ArrayUtils3.EMPTY_BYTES;
    public boolean hasOutput;
    /**
     * 0 passes noise through, 1 collects possible silence and 2 skips silence.
     */
    public int state;
    public long trimmedFrames;
    public int windowSize;

    @Override
    public void onBuffersReset() {
        if (this.active) {
            this.channelCount = this.lastStatus.bytesPerFrame;
            // Works out 150 ms of audio in bytes. For example, at 44100 Hz with 4 bytes per frame:
            // 44100 * 150000 / 1000000 = 6615 frames, * 4 = 26460 bytes.
            int durationUsToSamples = ((int) (this.lastStatus.sampleRate * MAX_SILENCE_DURATION_US / 1000000L)) * this.channelCount;
            if (this.buffer.length != durationUsToSamples) {
                this.buffer = new byte[durationUsToSamples];
            }
            // Works out the 20 ms padding window. At 44100 Hz with 4 bytes per frame: 882 frames *
            // 4 = 3528 bytes.
            this.windowSize = ((int) (this.lastStatus.sampleRate * MIN_SILENCE_DURATION_US / 1000000L)) * this.channelCount;
            if (this.carryBuffer.length != this.windowSize) {
                this.carryBuffer = new byte[this.windowSize];
            }
        }
        this.state = 0;
        this.trimmedFrames = 0;
        this.bufferPosition = 0;
        this.hasOutput = false;
    }

    @Override
    public void onReset() {
        this.active = false;
        this.windowSize = 0;
        byte[] emptyBytes = ArrayUtils3.EMPTY_BYTES;
        this.carryBuffer = emptyBytes;
        this.buffer = emptyBytes;
    }

    @Override
    public void onClose() {
        // Buffered quiet audio that never reached 150 ms is still real output, so it is flushed
        // and not dropped.
        if (this.bufferPosition > 0) {
            emitBytes(this.buffer, this.bufferPosition);
        }
        // When nothing was ever emitted, one window's worth more frames is added to the trimmed
        // count.
        if (!this.hasOutput) {
            this.trimmedFrames += (long) (this.windowSize / this.channelCount);
        }
    }

    @Override
    public boolean isClosed() {
        return this.active;
    }

    @Override
    public void setBuffer(ByteBuffer byteBuffer) {
        // Stops as soon as the output holds pending bytes. Each state that emits data therefore
        // ends the loop until that output has been taken.
        while (byteBuffer.hasRemaining() && !this.output.hasRemaining()) {
            int limit;
            switch (this.state) {
                case 0:
                    // Pass through noise up to the end of the frame holding the last loud sample.
                    limit = byteBuffer.limit();
                    ((Buffer) byteBuffer).limit(Math.min(limit, byteBuffer.position() + this.buffer.length));
                    int scanPosition = byteBuffer.limit();
                    int noiseEnd;
                    while (true) {
                        scanPosition -= 2;
                        if (scanPosition < byteBuffer.position()) {
                            noiseEnd = byteBuffer.position();
                            break;
                        } else if (Math.abs(byteBuffer.getShort(scanPosition)) > 1024) {
                            // Rounds up to the end of the loud sample's frame. With 4 bytes per
                            // frame and a loud sample at byte 10: 10 / 4 * 4 + 4 = 12.
                            noiseEnd = (scanPosition / this.channelCount) * this.channelCount + this.channelCount;
                            break;
                        }
                    }
                    if (noiseEnd == byteBuffer.position()) {
                        // With no loud sample in the window, nothing is consumed here, and state 1
                        // takes the same bytes as possible silence.
                        this.state = 1;
                    } else {
                        ((Buffer) byteBuffer).limit(noiseEnd);
                        int noiseSize = byteBuffer.remaining();
                        ((Buffer) ensureScratchCapacity(noiseSize).put(byteBuffer)).flip();
                        if (noiseSize > 0) {
                            this.hasOutput = true;
                        }
                    }
                    ((Buffer) byteBuffer).limit(limit);
                    break;
                case 1:
                    // Collect possible silence until it is long enough to be trimmed.
                    limit = byteBuffer.limit();
                    int loudPosition = findLoudSample(byteBuffer);
                    // Counts the quiet bytes before the first loud frame, or before the end of the
                    // input if none is loud.
                    int silenceSize = loudPosition - byteBuffer.position();
                    int freeSpace = this.buffer.length - this.bufferPosition;
                    // Sound returned before the buffer filled, so this quiet stretch is too short
                    // to trim. It is flushed, and state 0 passes the quiet bytes before the loud
                    // frame through with the noise.
                    if (!(loudPosition >= limit)) {
                        if (silenceSize < freeSpace) {
                            emitBytes(this.buffer, this.bufferPosition);
                            this.bufferPosition = 0;
                            this.state = 0;
                            break;
                        }
                    }
                    int copySize = Math.min(silenceSize, freeSpace);
                    ((Buffer) byteBuffer).limit(byteBuffer.position() + copySize);
                    byteBuffer.get(this.buffer, this.bufferPosition, copySize);
                    this.bufferPosition += copySize;
                    if (this.bufferPosition == this.buffer.length) {
                        if (this.hasOutput) {
                            // After earlier output, the first window is kept as trailing padding.
                            // Trimmed frames then leave out two windows: (26460 - 2 * 3528) / 4 =
                            // 4851. At stream start no leading padding is emitted, so only one
                            // window is left out.
                            emitBytes(this.buffer, this.windowSize);
                            this.trimmedFrames += (long) ((this.bufferPosition - (this.windowSize * 2)) / this.channelCount);
                        } else {
                            this.trimmedFrames += (long) ((this.bufferPosition - this.windowSize) / this.channelCount);
                        }
                        // Input remaining here is zero, so this copies the last window of buffer
                        // into carryBuffer as the padding to send when sound returns.
                        retainTail(byteBuffer, this.buffer, this.bufferPosition);
                        this.bufferPosition = 0;
                        this.state = 2;
                    }
                    ((Buffer) byteBuffer).limit(limit);
                    break;
                case 2:
                default:
                    // Skip silence until the next loud sample, keeping the last window as padding.
                    limit = byteBuffer.limit();
                    // Every byte before the first loud frame is dropped. When no byte is loud this
                    // is the input limit, so the whole input is dropped.
                    int noiseStart = findLoudSample(byteBuffer);
                    ((Buffer) byteBuffer).limit(noiseStart);
                    this.trimmedFrames += (long) (byteBuffer.remaining() / this.channelCount);
                    // Slides the window forward so that carryBuffer always holds the most recent
                    // windowSize quiet bytes. These come from its older tail together with the new
                    // input.
                    retainTail(byteBuffer, this.carryBuffer, this.windowSize);
                    if (noiseStart < limit) {
                        emitBytes(this.carryBuffer, this.windowSize);
                        this.state = 0;
                        ((Buffer) byteBuffer).limit(limit);
                    }
                    break;
            }
        }
    }

    @Override
    public AudioStreamFormat transform(AudioStreamFormat audioStreamFormat) throws UnsupportedFormatException {
        // Any encoding other than 2 is rejected with UnsupportedFormatException.
        if (audioStreamFormat.encoding != 2) {
            throw new UnsupportedFormatException("Unhandled input format:", audioStreamFormat);
        } else if (this.active) {
            return audioStreamFormat;
        } else {
            return AudioStreamFormat.NOT_SET;
        }
    }

    public int findLoudSample(ByteBuffer byteBuffer) {
        for (int position = byteBuffer.position(); position < byteBuffer.limit(); position += 2) {
            if (Math.abs(byteBuffer.getShort(position)) > 1024) {
                // Returns the start of the frame that holds the first loud sample, so the quiet
                // bytes before it end on a frame boundary.
                return (position / this.channelCount) * this.channelCount;
            }
        }
        return byteBuffer.limit();
    }

    public void emitBytes(byte[] data, int length) {
        ((Buffer) ensureScratchCapacity(length).put(data, 0, length)).flip();
        if (length > 0) {
            this.hasOutput = true;
        }
    }

    /**
     * Fills carryBuffer with the last windowSize bytes of source[0, sourceLength) followed by the
     * remaining input, and consumes that input. For example, with a 3528-byte window and 1000
     * input bytes, the last 2528 bytes of source are kept, then the 1000 new bytes are appended.
     */
    public void retainTail(ByteBuffer byteBuffer, byte[] source, int sourceLength) {
        int min = Math.min(byteBuffer.remaining(), this.windowSize);
        int keptSize = this.windowSize - min;
        // System.arraycopy copies overlapping ranges correctly, so source can be carryBuffer
        // itself, as in state 2.
        System.arraycopy(source, (sourceLength - keptSize) + 0, this.carryBuffer, 0, keptSize);
        ((Buffer) byteBuffer).position((byteBuffer.limit() - min) + 0);
        byteBuffer.get(this.carryBuffer, keptSize, min);
    }
}
