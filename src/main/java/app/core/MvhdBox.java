/*
 * Parses a movie header payload into its timescale and duration, both held as unsigned values in
 * longs.
 */
package app.core;

import java.nio.ByteBuffer;

/** The movie header box: the movie's timescale (units per second) and duration in those units. */
public final class MvhdBox implements Mp4Box {
    public final long timescale;
    public final long duration;

    /** Reads the box's payload: version and flags, then the times, timescale and duration. */
    public MvhdBox(ByteBuffer payload) {
        int version = payload.get() & 0xFF;
        // Skips the three flag bytes.
        payload.position(payload.position() + 3);
        // Version 1 stores the two times and the duration as 64-bit fields, while version 0 uses
        // 32-bit ones.
        if (version == 1) {
            // Skips the creation and modification times, 8 bytes each.
            payload.position(payload.position() + 16);
            // Masking keeps the 32-bit field unsigned, e.g. 0xFFFFFFFF reads as 4294967295, not
            // -1.
            timescale = payload.getInt() & 0xFFFFFFFFL;
            duration = payload.getLong();
        } else {
            // Skips the two 4-byte times.
            payload.position(payload.position() + 8);
            timescale = payload.getInt() & 0xFFFFFFFFL;
            duration = payload.getInt() & 0xFFFFFFFFL;
        }
    }

    @Override
    public String getType() {
        return "mvhd";
    }
}
