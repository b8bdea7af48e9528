/*
 * Wraps an upstream SampleStream for a clipping period. It hides data while the period has a
 * pending reset and cuts the stream off at the period's endUs. Format results are rewritten to
 * carry encoder padding, and once end of stream has been emitted, every later read repeats it
 * without consulting upstream.
 */
package app.core;

import java.io.IOException;

public final class ForwardingSampleStream implements SampleStream {
    /**
     * Set when end of stream is synthesized, so later reads return a flagged buffer immediately.
     */
    public boolean endOfStreamSent;
    public final ClippingMediaPeriod queue;
    public final SampleStream upstream;

    public ForwardingSampleStream(ClippingMediaPeriod queue, SampleStream upstream) {
        this.queue = queue;
        this.upstream = upstream;
    }

    @Override // app.core.SampleStream
    public final boolean isReady() {
        return !this.queue.hasPendingReset() && this.upstream.isReady();
    }

    @Override // app.core.SampleStream
    public final void maybeThrowError() throws IOException {
        this.upstream.maybeThrowError();
    }

    @Override // app.core.SampleStream
    public final int readData(RequestResponse formatHolder, DecoderInputBuffer buffer, int flags) {
        boolean allowEndOfStream;
        // While a reset is pending, reads report -3, the same code the check below treats as
        // nothing read, so no samples from before the reset get through.
        if (this.queue.hasPendingReset()) {
            return -3;
        }
        if (this.endOfStreamSent) {
            buffer.flags = 4;
            return -4;
        }
        int result = this.upstream.readData(formatHolder, buffer, flags);
        // A -5 result leaves a format in formatHolder; if it has an encoder delay or padding, it
        // is replaced by a copy with those values as start and end padding.
        if (result == -5) {
            Format format = formatHolder.request;
            int encoderDelay = format.encoderDelay;
            int encoderPadding = format.encoderPadding;
            if (encoderDelay != 0 || encoderPadding != 0) {
                // With a clip end set, end padding is zeroed and only the start is kept, e.g.
                // delay 576, padding 1000 gives start 576, end 0.
                if (this.queue.endUs != Long.MIN_VALUE) {
                    encoderPadding = 0;
                }
                QueryBuilder builder = new QueryBuilder(format);
                builder.startPadding = encoderDelay;
                builder.endPadding = encoderPadding;
                formatHolder.request = new Format(builder);
                return -5;
            }
            return -5;
        }
        long endUs = this.queue.endUs;
        if (endUs != Long.MIN_VALUE) {
            // End of stream is forced when a read buffer reaches endUs (endUs 5000000, timeUs
            // 5000000 ends it), or when upstream read nothing, getLength is Long.MIN_VALUE and the
            // buffer is not decode-only.
            if (result == -4 && buffer.timeUs >= endUs) {
                allowEndOfStream = true;
            } else {
                allowEndOfStream = result == -3 && this.queue.getLength() == Long.MIN_VALUE && !buffer.decodeOnly;
            }
            if (allowEndOfStream) {
                // The buffer contents are cleared and flags set to 4 before the flag field marks
                // the stream finished.
                buffer.clear();
                buffer.flags = 4;
                this.endOfStreamSent = true;
                return -4;
            }
        }
        return result;
    }

    @Override // app.core.SampleStream
    public final int skipData(long l) {
        // Skipping is refused during a pending reset, returning -3 just as readData does.
        if (this.queue.hasPendingReset()) {
            return -3;
        }
        return this.upstream.skipData(l);
    }
}
