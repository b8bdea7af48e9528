/*
 * Seek table over chunks held as parallel arrays of sizes, byte offsets, start times and
 * durations; the end time is computed once and reported as the position, and lookups pair the
 * found chunk start with the next one when the target lies inside a chunk.
 */
package app.core;

import java.util.Arrays;

public final class ChunkIndex implements CursorSource {

  /** The number of chunks. */
  public final int length;

  /** The size of each chunk, in bytes. */
  public final int[] sizes;

  /** The byte offset of each chunk. */
  public final long[] offsets;

  /**
   * The duration of each chunk, in microseconds.
   */
  public final long[] durationsUs;

  /** The time of each chunk, in microseconds. */
  public final long[] timeUs;
  public final long endUs;

  public ChunkIndex(
      int[] sizes, long[] offsets, long[] durationsUs, long[] timeUs) {
    this.sizes = sizes;
    this.offsets = offsets;
    this.durationsUs = durationsUs;
    this.timeUs = timeUs;
    length = sizes.length;
    // End time is the last chunk's start plus its duration, for example 2000000 + 500000 = 2500000
    // µs; with no chunks it is 0.
    if (length > 0) {
      int lastIndex = length - 1;
      endUs = timeUs[lastIndex] + durationsUs[lastIndex];
    } else {
      endUs = 0;
    }
  }

  @Override
  public boolean isSeekable() {
    return true;
  }

  @Override
  public long getPosition() {
    return endUs;
  }

  @Override
  public DualKeyPair getItem(long timeUs) {
    int chunkIndex =
        ArrayUtils3.binarySearchFloor(
            this.timeUs, timeUs, true, true);
    SeekPoint seekPoint = new SeekPoint(this.timeUs[chunkIndex], offsets[chunkIndex]);
    // Example: starts {0, 1000000, 2000000} and target 1500000; if the search gives index 1, its
    // start is before the target and it is not the last chunk, so the pair is (1000000, offset 1)
    // and (2000000, offset 2).
    if (seekPoint.timeUs >= timeUs || chunkIndex == length - 1) {
      return new DualKeyPair(seekPoint, seekPoint);
    } else {
      SeekPoint secondSeekPoint =
          new SeekPoint(
              this.timeUs[chunkIndex + 1], offsets[chunkIndex + 1]);
      return new DualKeyPair(seekPoint, secondSeekPoint);
    }
  }

  @Override
  public String toString() {
    return "ChunkIndex(length="
        + length
        + ", sizes="
        + Arrays.toString(sizes)
        + ", offsets="
        + Arrays.toString(offsets)
        + ", timeUs="
        + Arrays.toString(timeUs)
        + ", durationsUs="
        + Arrays.toString(durationsUs)
        + ")";
  }
}
