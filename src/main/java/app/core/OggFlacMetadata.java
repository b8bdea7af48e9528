/*
 * Reads a FLAC SEEKTABLE metadata block into parallel arrays of sample numbers and byte offsets.
 * The length in the block header bounds the loop, and the buffer is always left just past the
 * block, even when a placeholder point cuts the table short.
 */
package app.core;

import java.util.Arrays;

/** Reads the FLAC metadata blocks that an Ogg FLAC stream carries in its header packets. */
public final class OggFlacMetadata {
    /** A seek point: the sample number (8 bytes), the offset (8 bytes) and the sample count (2 bytes). */
    private static final int SEEK_POINT_SIZE = 18;

    private OggFlacMetadata() {
    }

    /**
     * Reads a SEEKTABLE block from its block header on: the sample numbers and byte offsets of its
     * seek points, up to the first placeholder point.
     */
    public static TrackSamples readSeekTable(ByteScratch data) {
        data.skipBytes(1); // The block type.
        // The length is a 24-bit big-endian value: bytes 0x00 0x00 0x24 give 36, room for two
        // 18-byte points.
        int length = (data.readUnsignedByte() << 16) | data.readUnsignedShort();
        long seekTableEndPosition = data.position + length;
        int seekPointCount = length / SEEK_POINT_SIZE;
        long[] pointSampleNumbers = new long[seekPointCount];
        long[] pointOffsets = new long[seekPointCount];
        for (int i = 0; i < seekPointCount; i++) {
            long sampleNumber = readLong(data);
            // A sample number with all bits set (-1 as a signed long) marks a placeholder; the
            // arrays are trimmed to the points read so far.
            if (sampleNumber == -1) {
                pointSampleNumbers = Arrays.copyOf(pointSampleNumbers, i);
                pointOffsets = Arrays.copyOf(pointOffsets, i);
                break;
            }
            pointSampleNumbers[i] = sampleNumber;
            pointOffsets[i] = readLong(data);
            data.skipBytes(2);
        }
        // Skips whatever remains of the block, including placeholders and any trailing partial
        // point.
        data.skipBytes((int) (seekTableEndPosition - data.position));
        return new TrackSamples(pointSampleNumbers, pointOffsets);
    }

    private static long readLong(ByteScratch data) {
        // Joins two big-endian 32-bit halves; the low half is read unsigned so its sign bit does
        // not spread into the high half.
        return ((long) data.readInt() << 32) | data.readUnsignedInt();
    }
}
