package app.core;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** Base class for {@link ByteBufferCodec}s. */
public abstract class ByteBufferTransformer implements ByteBufferCodec {

    /** Scratch buffer reused for output. */
    public ByteBuffer scratch = DIRECT_BUFFER;
    /** Buffer handed out by {@link #getBuffer()}. */
    public ByteBuffer output = DIRECT_BUFFER;
    /** Set by {@link #clearState()}, cleared by {@link #release()}. */
    public boolean closed;
    /**
     * These two are pending formats set by process(). lastStatus and status take them over only on
     * release().
     */
    public AudioStreamFormat inputStatus = AudioStreamFormat.NOT_SET;
    public AudioStreamFormat resultStatus = AudioStreamFormat.NOT_SET;
    /** The last input status encountered. */
    public AudioStreamFormat lastStatus = AudioStreamFormat.NOT_SET;
    /** The last output status encountered. */
    public AudioStreamFormat status = AudioStreamFormat.NOT_SET;

    public ByteBufferTransformer() {
    }

    /**
     * Returns ready-to-use scratch with at least the requested capacity.
     */
    public final ByteBuffer ensureScratchCapacity(final int capacity) {
        // Reuses scratch when it is large enough, cleared to position 0. Otherwise it allocates a
        // direct native-order buffer. Either way the buffer becomes the pending output.
        if (scratch.capacity() < capacity) {
            scratch = ByteBuffer.allocateDirect(capacity).order(ByteOrder.nativeOrder());
        } else {
            ((Buffer) scratch).clear();
        }
        output = scratch;
        return scratch;
    }

    /**
     * Called at the end of {@link #flush()}.
     */
    public void onReset() {}

    /**
     * Called at the end of {@link #release()}.
     */
    public void onBuffersReset() {}

    /**
     * Called at the end of {@link #clearState()}.
     */
    public void onClose() {}

    /**
     * Returns the output format for the given input format.
     */
    public abstract AudioStreamFormat transform(AudioStreamFormat inputStatus) throws UnsupportedFormatException;

    // ByteBufferCodec implementation methods.

    @Override
    public final AudioStreamFormat process(final AudioStreamFormat inputStatus) throws UnsupportedFormatException{
        this.inputStatus = inputStatus;
        resultStatus = transform(inputStatus);
        // Unless isClosed is overridden, this always equals resultStatus, because isClosed is true
        // exactly when resultStatus is set.
        return (isClosed()) ? resultStatus : AudioStreamFormat.NOT_SET;
    }

    @Override
    public boolean isClosed() {
        return resultStatus != AudioStreamFormat.NOT_SET;
    }

    @Override
    public final void flush() {
        // release runs first, so the pending formats are promoted before all four are reset and
        // scratch is dropped.
        release();
        scratch = DIRECT_BUFFER;
        inputStatus = AudioStreamFormat.NOT_SET;
        resultStatus = AudioStreamFormat.NOT_SET;
        lastStatus = AudioStreamFormat.NOT_SET;
        status = AudioStreamFormat.NOT_SET;
        onReset();
    }

    @Override
    public final void release() {
        output = DIRECT_BUFFER;
        closed = false;
        // Promotes the pending formats to current, drops any pending output and clears closed.
        lastStatus = inputStatus;
        status = resultStatus;
        onBuffersReset();
    }

    @Override
    public final void clearState() {
        closed = true;
        onClose();
    }

    @Override
    public boolean hasRemaining() {
        // True only after clearState, and only once no output is pending.
        return closed && output == DIRECT_BUFFER;
    }

    @Override
    public ByteBuffer getBuffer() {
        // Pending output is handed out once. A second call returns DIRECT_BUFFER.
        ByteBuffer outputBuffer = output;
        // Clear the pending output.
        output = DIRECT_BUFFER;
        return outputBuffer;
    }
}
