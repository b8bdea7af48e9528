package app.core;

public final class PlaybackClock2 {

  public boolean seenStart;
  public boolean started;
  public boolean seenPts;

  public final PtsAdjuster ptsTracker = new PtsAdjuster();

  public long firstTimeUs = -9223372036854775807L;
  public long lastTimeUs = -9223372036854775807L;
  public long baseTimeUs = -9223372036854775807L;

  public final ByteScratch sharedScratch = new ByteScratch();

  /**
   * Reads the timestamp encoded in the 9 bytes at the scratch position without consuming them.
   * Returns the unset value if fewer than 9 bytes remain or the marker bits don't match.
   */
  public static long readPackTimestamp(ByteScratch scratch) {
    int position = scratch.position;
    if (scratch.bytesLeft() < 9) {
      return -9223372036854775807L;
    }
    byte[] header = new byte[9];
    System.arraycopy(scratch.data, scratch.position, header, 0, 9);
    scratch.position += 9;
    scratch.setPosition(position);
    if ((header[0] & 0xc4) != 68
        || (header[2] & 4) != 4
        || (header[4] & 4) != 4
        || (header[5] & 1) != 1
        || (header[8] & 3) != 3) {
      return -9223372036854775807L;
    }
    long byte0 = header[0];
    long byte1 = header[1];
    long byte2 = header[2];
    return (0xffL & header[3]) << 5
        | ((byte0 & 3L) << 28
            | (byte0 & 0x38L) >> 3 << 30
            | (byte1 & 0xffL) << 20
            | (byte2 & 0xf8L) >> 3 << 15
            | (byte2 & 3L) << 13)
        | (header[4] & 0xf8L) >> 3;
  }

  /** Reads a big-endian int from {@code data} at {@code offset}. */
  public static final int readIntAt(byte[] data, int offset) {
    int first = data[offset] & 0xff;
    int second = data[offset + 1] & 0xff;
    int third = data[offset + 2] & 0xff;
    return data[offset + 3] & 0xff | (first << 24 | second << 16 | third << 8);
  }

  public final int startSeek(DataSource2 data) {
    ByteScratch scratch = this.sharedScratch;
    byte[] empty = ByteArrays.EMPTY;
    scratch.data = empty;
    scratch.limit = 0;
    scratch.position = 0;
    seenStart = true;
    data.resetPeekPosition();
    return 0;
  }
}
