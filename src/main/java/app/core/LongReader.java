/*
 * Reads a big-endian integer of up to eight bytes from a data source through an eight-byte scratch
 * buffer.
 */
package app.core;

import java.io.IOException;
import java.util.ArrayDeque;

public final class LongReader implements Reader4 {
    public ModelWrapper chunk;
    public int size;
    public long position;
    public final ArrayDeque<ModelWrapper> chunks = new ArrayDeque<>();
    public int state;
    public final VarintReader buffer = new VarintReader();
    public final byte[] scratch = new byte[8];

    /**
     * size must lie in 0..8 to fit scratch; bytes 0x01 0x02 give 258, and size 0 returns 0. The &
     * 0xFF mask stops negative bytes from sign-extending.
     */
    public final long readLong(DataSource2 dataSource, int size) throws IOException {
        ((PeekableInput) dataSource).readFully(scratch, 0, size, false);
        long result = 0;
        for (int i = 0; i < size; i++) {
            result = (result << 8) | (scratch[i] & 0xFF);
        }

        return result;
    }
}
