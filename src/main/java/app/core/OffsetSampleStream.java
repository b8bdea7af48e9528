/*
 * Wraps a sample reader and shifts its timeline by offsetUs. Positions passed to skip are moved
 * back by the offset, and sample times returned by read are moved forward.
 */
package app.core;

import java.io.IOException;

public final class OffsetSampleStream implements SampleReader {

    public final SampleReader delegate;
    public final long offsetUs;

    public OffsetSampleStream(SampleReader delegate, long offsetUs) {
        this.delegate = delegate;
        this.offsetUs = offsetUs;
    }

    @Override
    public final boolean isReady() {
        return delegate.isReady();
    }

    @Override
    public final void checkError() throws IOException {
        delegate.checkError();
    }

    @Override
    public final int skip(long positionUs) {
        return delegate.skip(positionUs - offsetUs);
    }

    @Override
    public final int read(RequestResponse headers, DecoderInputBuffer buffer, int readFlags) {
        int result = delegate.read(headers, buffer, readFlags);
        // Only a result of -4 has its sample time adjusted; any other result is returned as is.
        // For example, an offset of 1000 turns 500 into 1500, and an offset of -1000 gives -500,
        // which is clamped to 0.
        if (result != -4) {
            return result;
        }
        // Shift the sample time by the stream offset
        buffer.timeUs = Math.max(0L, buffer.timeUs + offsetUs);
        return -4;
    }
}
