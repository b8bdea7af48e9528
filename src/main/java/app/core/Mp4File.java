/*
 * The constructor reads every top-level box from the reader's remaining bytes at once. readBoxes
 * walks size-prefixed boxes and builds MoovBox or MvhdBox for those two types, and MoovBox calls
 * readBoxes again on its own payload. Any runtime failure during the whole parse surfaces as one
 * IOException.
 */
package app.core;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * An MP4 file read from a buffer: its top-level boxes, with the movie box ("moov") and movie header
 * ("mvhd") parsed and every other box kept by type only.
 */
public final class Mp4File {
    public final List<Mp4Box> boxes;

    public Mp4File(ByteBufferReader reader, HolderBase boxParser) throws IOException {
        try {
            // slice starts at the reader's current position and has its own position, so parsing
            // never moves the reader's buffer.
            this.boxes = readBoxes(reader.buffer.slice());
        } catch (RuntimeException e) {
            // Failures such as BufferUnderflowException from truncated data become a checked
            // IOException.
            throw new IOException("Malformed MP4 data", e);
        }
    }

    public List<Mp4Box> getBoxes() {
        return boxes;
    }

    /** Reads consecutive boxes: a 32-bit size (1: a 64-bit size follows, 0: to the end) and a type. */
    public static List<Mp4Box> readBoxes(ByteBuffer data) {
        List<Mp4Box> boxes = new ArrayList<>();
        // Fewer than 8 bytes cannot hold a header, so trailing bytes shorter than that are
        // ignored.
        while (data.remaining() >= 8) {
            int start = data.position();
            // The mask reads the size as unsigned, so values of 2^31 and above stay positive.
            long size = data.getInt() & 0xFFFFFFFFL;
            byte[] typeBytes = new byte[4];
            data.get(typeBytes);
            final String type = new String(typeBytes, StandardCharsets.ISO_8859_1);
            // A 64-bit size follows the type, making the header 16 bytes.
            if (size == 1) {
                size = data.getLong();
            } else if (size == 0) {
                // Size 0 means the box runs to the buffer's limit.
                size = data.limit() - start;
            }
            int end = (int) (start + size);
            // Parsing stops at the first box smaller than its 8-byte header or running past the
            // limit. Boxes read before it are kept. Example: a size of 4 ends the loop.
            if (size < 8 || size > data.limit() - start) {
                break;
            }
            // The duplicate starts just after the header, so the payload excludes it. Setting the
            // limit on the copy leaves data's own limit alone.
            ByteBuffer payload = data.duplicate();
            payload.limit(end);
            payload = payload.slice();
            if ("moov".equals(type)) {
                boxes.add(new MoovBox(payload));
            } else if ("mvhd".equals(type)) {
                boxes.add(new MvhdBox(payload));
            } else {
                boxes.add(() -> type);
            }
            // Jumps to the box end no matter how much of the payload its parser read.
            data.position(end);
        }
        return boxes;
    }
}
