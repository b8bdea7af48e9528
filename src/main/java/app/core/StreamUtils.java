/*
 * Reads an entire InputStream into one byte array. readAllBytes fills a queue of chunks that grow
 * in size, with the total capped at MAX_ARRAY_LENGTH. concatChunks then joins the first size bytes
 * of those chunks into a single array, returning a lone exactly-filled chunk without copying.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Queue;

public final class StreamUtils {

    static {
        new NullSink();
    }

    private static final int BUFFER_SIZE = 8192;
    private static final int MAX_ARRAY_LENGTH = Integer.MAX_VALUE - 8;

    private static final int MAX_INITIAL_GROUP_LIMIT = 20;

    public static byte[] readAllBytes(final InputStream inputStream) throws IOException {
        if (inputStream == null) {
            throw null;
        }

        ArrayDeque<byte[]> bufs = new ArrayDeque<byte[]>(MAX_INITIAL_GROUP_LIMIT);

        int highestOneBit = Integer.highestOneBit(0);
        // highestOneBit(0) is 0, so capacity starts at max(128, 0) = 128, well under the 8192 cap.
        int capacity = Math.min(BUFFER_SIZE, Math.max(128, highestOneBit + highestOneBit));
        int size = 0;

        // Each chunk is filled completely before the next is allocated. For example, chunk sizes
        // run 128, 512, 2048, 8192, 16384 and so on.
        while (size < MAX_ARRAY_LENGTH) {
            // Trims the final chunk, so size can never pass MAX_ARRAY_LENGTH.
            int write = Math.min(capacity, MAX_ARRAY_LENGTH - size);
            byte[] buf = new byte[write];
            bufs.add(buf);

            int offset = 0;
            while (offset < write) {
                int read = inputStream.read(buf, offset, write - offset);
                if (read == -1) {
                    // The newest chunk may be only partly filled; size counts only the bytes
                    // actually read.
                    return concatChunks(bufs, size);
                }
                offset += read;
                size += read;
            }

            // grow 4x while below 4096 bytes, then 2x, saturated to the int range
            capacity = Preconditions2.saturatedCast((long) capacity * (capacity < 4096 ? 4 : 2));
        }

        if (inputStream.read() != -1) {       // input is larger than the allowed array length
            throw new OutOfMemoryError("input is too large to fit in a byte array");
        } else {
            return concatChunks(bufs, MAX_ARRAY_LENGTH);
        }
    }

    public static byte[] concatChunks(final Queue<byte[]> chunks, int size) {
        if (chunks.isEmpty()) {
            return new byte[0];
        }
        byte[] globalChunk = chunks.remove();
        int length = globalChunk.length;
        // A single exactly-filled chunk is returned as is, with no copy.
        if (length == size) {
            return globalChunk;
        }
        // copyOf copies the first chunk and pads or truncates it to size, then the loop fills the
        // rest from later chunks in order. For example, chunks of 128 and 512 with size 300 copy
        // 128 bytes, then 172 bytes from the second chunk at offset 128. If size is below the
        // first chunk's length, the loop is skipped.
        byte[] result = Arrays.copyOf(globalChunk, size);
        int chunk2Read;
        for (int remaining = size - length; remaining > 0; remaining -= chunk2Read) {
            byte[] chunk = chunks.remove();
            chunk2Read = Math.min(remaining, chunk.length);
            System.arraycopy(
                    chunk,
                    0,
                    result,
                    size - remaining,
                    chunk2Read);
        }
        return result;
    }

}
