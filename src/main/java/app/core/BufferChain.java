/*
 * Chains byte-buffer codecs: process walks the filters to settle the format each stage hands on,
 * and pump then moves bytes stage by stage until a full pass makes no progress. Stages and buffers
 * are parallel by index, with buffers[i] holding the output of stages.get(i), so stages needs an
 * entry for every index of buffers. equals and hashCode depend only on the filters.
 */
package app.core;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public final class BufferChain {
    public final PipelineList filters;
    public final List stages;
    public ByteBuffer[] buffers;
    public AudioStreamFormat format;
    public boolean finished;

    public BufferChain(PipelineList filters) {
        this.filters = filters;
        stages = new ArrayList();
        buffers = new ByteBuffer[0];
        format = AudioStreamFormat.NOT_SET;
        finished = false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BufferChain)) {
            return false;
        }
        BufferChain bufferChain = (BufferChain) obj;
        if (filters.size() != bufferChain.filters.size()) {
            return false;
        }
        for (int i = 0; i < filters.size(); i++) {
            // Filters are compared by reference, so two chains holding equal but distinct filter
            // objects are unequal.
            if (filters.get(i) != bufferChain.filters.get(i)) {
                return false;
            }
        }
        return true;
    }

    public final AudioStreamFormat process(AudioStreamFormat format) throws UnsupportedFormatException {
        if (format.equals(AudioStreamFormat.NOT_SET)) {
            throw new UnsupportedFormatException("Unhandled input format:", format);
        }

        for (int i = 0; i < filters.size(); ++i) {
            ByteBufferCodec codec = (ByteBufferCodec) filters.get(i);
            AudioStreamFormat outputFormat = codec.process(format);
            // Only a closed codec's output format is passed on; otherwise the next filter receives
            // the same format this one did.
            if (codec.isClosed()) {
                Preconditions2.checkState(!outputFormat.equals(AudioStreamFormat.NOT_SET));
                format = outputFormat;
            }
        }

        this.format = format;
        return format;
    }

    @Override
    public final int hashCode() {
        return this.filters.hashCode();
    }

    public final boolean hasStages() {
        return !stages.isEmpty();
    }

    public final boolean isDone() {
        return finished && ((ByteBufferCodec) stages.get(lastIndex())).hasRemaining() && !buffers[lastIndex()].hasRemaining();
    }

    public final int lastIndex() {
        return buffers.length - 1;
    }

    public final void pump(ByteBuffer directBuffer) {
        boolean hasUpdates;
        do {
            hasUpdates = false;

            for (int i = 0; i <= lastIndex(); ++i) {
                // A stage is fed again only once its last output has been fully drained by the
                // next stage.
                if (!buffers[i].hasRemaining()) {
                    ByteBufferCodec codec = (ByteBufferCodec) stages.get(i);
                    ByteBuffer currentInput;

                    if (codec.hasRemaining()) {
                        // The stage still holds data, so the next stage's state is cleared; the
                        // last stage has no successor to clear.
                        if (!buffers[i].hasRemaining() && i < lastIndex()) {
                            ((ByteBufferCodec) stages.get(i + 1)).clearState();
                        }
                    } else {
                        // Input is the previous stage's output; the first stage reads directBuffer
                        // while it has bytes and the DIRECT_BUFFER constant otherwise.
                        if (i > 0) {
                            currentInput = buffers[i - 1];
                        } else if (directBuffer.hasRemaining()) {
                            currentInput = directBuffer;
                        } else {
                            currentInput = ByteBufferCodec.DIRECT_BUFFER;
                        }

                        long bytesBefore = currentInput.remaining();
                        codec.setBuffer(currentInput);
                        buffers[i] = codec.getBuffer();
                        long bytesConsumed = bytesBefore - currentInput.remaining();
                        // Progress means input was consumed or output appeared; for example, if
                        // directBuffer holds 100 bytes and the first stage takes 60, bytesConsumed
                        // is 60, so another pass runs.
                        hasUpdates |= bytesConsumed > 0L || buffers[i].hasRemaining();
                    }
                }
            }
        } while (hasUpdates);

    }
}
