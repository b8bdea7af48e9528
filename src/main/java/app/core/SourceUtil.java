/*
 * A static helper that empties a source against a deadline, tightening the source's own timeout
 * while it reads.
 */
package app.core;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

/**
 * Reads a source to its end and throws the bytes away, within a time limit (OkHttp's Util.discard),
 * so a connection can be reused once its response body is fully read.
 */
public final class SourceUtil {
    private SourceUtil() {
    }

    /**
     * True when the source was read to its end within the limit; false when the limit passed or a read
     * timed out. The source's own timeout is shortened to the limit while it drains, then restored.
     */
    public static boolean drainWithin(BufferSource source, int duration, TimeUnit unit) {
        long limitNanos = unit.toNanos(duration);
        long deadline = System.nanoTime() + limitNanos;
        Timeout timeout = source.timeout();
        long originalNanos = timeout.timeoutNanos;
        // Zero means no timeout, so the limit is used alone; otherwise the shorter wins, e.g. an
        // original 10 s against a 3 s limit gives 3 s.
        timeout.timeoutNanos = originalNanos == 0 ? limitNanos : Math.min(originalNanos, limitNanos);
        try {
            Buffer2 skipBuffer = new Buffer2();
            while (source.read(skipBuffer, 8192) != -1) {
                // Skipping every buffered byte after each read keeps the buffer from growing.
                skipBuffer.skip(skipBuffer.size);
                // Comparing the difference with zero, instead of nanoTime with deadline, stays
                // correct if nanoTime wraps.
                if (System.nanoTime() - deadline >= 0) {
                    return false;
                }
            }
            return true;
        } catch (InterruptedIOException e) {
            return false;
        } catch (IOException e) {
            return false;
        } finally {
            timeout.timeoutNanos = originalNanos;
        }
    }
}
