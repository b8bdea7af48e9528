/*
 * Reads a movie's duration in milliseconds from MP4 bytes in a ByteBuffer by finding the first
 * moov box and then its mvhd child. The first positive result is cached. Any RuntimeException or
 * IOException, including the NullPointerException raised when either box is absent, returns 0,
 * which is not cached, so the next call parses again.
 */
package app.core;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.List;

public final class MediaDurationParser {

    public long cachedDuration;

    public final long computeDuration(ByteBuffer buffer) {
        if (cachedDuration > 0) {
            return cachedDuration;
        }
        try {
            // The duplicate has its own position and limit, so flipping it leaves the caller's
            // buffer untouched while reading the bytes written so far.
            ByteBuffer dup = buffer.duplicate();
            ((Buffer) dup).flip();
            Mp4File isoFile = new Mp4File(new ByteBufferReader(dup), EmptyHolder11.INSTANCE);
            MoovBox moov = null;
            Iterator<Mp4Box> it = isoFile.getBoxes().iterator();
            while (it.hasNext()) {
                Mp4Box box = it.next();
                if (box instanceof MoovBox) {
                    moov = (MoovBox) box;
                    break;
                }
            }
            MvhdBox mvhd = null;
            for (Mp4Box child : (List<Mp4Box>) moov.getBoxes()) {
                if (child instanceof MvhdBox) {
                    mvhd = (MvhdBox) child;
                    break;
                }
            }
            // Duration is given in timescale units; convert it to milliseconds.
            cachedDuration = (mvhd.duration * 1000L) / mvhd.timescale;
            return cachedDuration;
        } catch (RuntimeException | IOException e) {
            return 0;
        }
    }
}
