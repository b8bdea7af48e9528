/*
 * Immutable value of nine fields: an object value and index, a format, an extra object, a channel
 * count, a start and end time in microseconds, a bit rate and flags. equals and hashCode both
 * cover all nine fields.
 */
package app.core;

import java.util.Arrays;

public final class TrackSample {

  public final Object value;
  public final int index;
  public final SourceInfo format;
  public final Object extra;
  public final int channelCount;

  public final long startMicros;
  public final long endMicros;
  public final int bitRate;
  public final int flags;

  static {
    // Results are not used.
    Integer.toString(0, 36);
    Integer.toString(1, 36);
    Integer.toString(2, 36);
    Integer.toString(3, 36);
    Integer.toString(4, 36);
    Integer.toString(5, 36);
    Integer.toString(6, 36);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other == null || getClass() != other.getClass()) {
      return false;
    }
    TrackSample that = (TrackSample) other;
    // The six primitive comparisons come first, so most mismatches return before any of the three
    // object fields is compared.
    return this.index == that.index
        && this.channelCount == that.channelCount
        && this.startMicros == that.startMicros
        && this.endMicros == that.endMicros
        && this.bitRate == that.bitRate
        && this.flags == that.flags
        && Preconditions2.areEqual(this.value, that.value)
        && Preconditions2.areEqual(this.extra, that.extra)
        && Preconditions2.areEqual(this.format, that.format);
  }

  @Override
  public int hashCode() {
    // Boxes the same nine fields that equals compares into one array, so samples that are equal
    // field by field give equal hashes.
    return Arrays.hashCode(
        new Object[] {
          value, index, format, extra, channelCount, startMicros, endMicros, bitRate, flags
        });
  }

  /**
   * Stores each argument as given, with no null or range checks.
   */
  public TrackSample(Object value, int index, SourceInfo format, Object extra, int channelCount, long startMicros, long endMicros, int bitRate, int flags) {
    this.value = value;
    this.index = index;
    this.format = format;
    this.extra = extra;
    this.channelCount = channelCount;
    this.startMicros = startMicros;
    this.endMicros = endMicros;
    this.bitRate = bitRate;
    this.flags = flags;
  }
}
