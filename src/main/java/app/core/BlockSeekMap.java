/*
 * Seek map for audio stored as equal-sized blocks. The constructor counts whole blocks and derives
 * the duration from that count. getItem turns a time into a block index, clamps it, and returns
 * the block start at or before the time plus, when the time falls inside a block, the start of the
 * next one. The block size (format.fourth) must be nonzero, because the constructor divides by it.
 */
package app.core;

/**
 * Seeks in a block-based audio stream (such as PCM or ADPCM in WAV): the data from dataStart to
 * dataEnd is a run of equal blocks of framesPerBlock frames, so a time maps straight to a block.
 * The format gives the frame rate (left) and the block size in bytes (top).
 */
public class BlockSeekMap implements CursorSource {
    public final Record2 format;
    public final int framesPerBlock;
    public final long dataStart;
    public final long blockCount;
    public final long durationUs;

    public BlockSeekMap(Record2 format, int framesPerBlock, long dataStart, long dataEnd) {
        this.format = format;
        this.framesPerBlock = framesPerBlock;
        this.dataStart = dataStart;
        // Integer division drops a trailing partial block: with dataStart 44, dataEnd 1045 and
        // 4-byte blocks, this gives 250 blocks.
        this.blockCount = (dataEnd - dataStart) / format.fourth;
        this.durationUs = blockIndexToTimeUs(blockCount);
    }

    private long blockIndexToTimeUs(long blockIndex) {
        // Time = index × framesPerBlock × 1,000,000 / frame rate. At 44100 Hz with 1 frame per
        // block, index 44100 gives 1,000,000 µs.
        return ArrayUtils3.scaleValue(blockIndex * framesPerBlock, 1_000_000L, format.second);
    }

    /** The duration in microseconds. */
    @Override
    public long getPosition() {
        // Returns the total duration computed in the constructor, not a playback position.
        return durationUs;
    }

    /** The stream is seekable. */
    @Override
    public boolean isSeekable() {
        return true;
    }

    /** The block start at or before timeUs, and the next one when timeUs falls between them. */
    @Override
    public DualKeyPair getItem(long timeUs) {
        // Floor of the block that contains timeUs: at 8000 Hz with 2 frames per block, 1000 µs
        // gives 8,000,000 / 2,000,000 = 4.
        long blockIndex = (timeUs * format.second) / (1_000_000L * framesPerBlock);
        // Clamps the index into [0, blockCount - 1]. When blockCount is 0 the inner min gives -1
        // and the max lifts it to 0.
        blockIndex = Math.max(0, Math.min(blockIndex, blockCount - 1));
        long seekTimeUs = blockIndexToTimeUs(blockIndex);
        SeekPoint seekPoint = new SeekPoint(seekTimeUs, dataStart + blockIndex * format.fourth);
        // An exact hit, or the last block with no successor, yields the same point twice.
        if (seekTimeUs >= timeUs || blockIndex == blockCount - 1) {
            return new DualKeyPair(seekPoint, seekPoint);
        }
        long nextIndex = blockIndex + 1;
        SeekPoint next = new SeekPoint(blockIndexToTimeUs(nextIndex), dataStart + nextIndex * format.fourth);
        return new DualKeyPair(seekPoint, next);
    }
}
