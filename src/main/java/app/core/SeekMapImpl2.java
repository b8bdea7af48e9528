/*
 * Holds paired times and values arrays of equal length. The constructor prefixes a zero entry when
 * the first value is above zero. getItem binary-searches the values array for the requested time
 * and returns the seek point found, paired with the next point when there is no exact match.
 */
package app.core;

/**
 * A {@link CursorSource} backed by two parallel arrays of seek points.
 */
public final class SeekMapImpl2 implements CursorSource {

  public final long[] timesUs;
  public final long[] values;
  public final boolean seekable;
  public final long durationUs;

  public SeekMapImpl2(
          long[] timesUs,
          long[] values,
          long durationUs) {
    Preconditions2.checkArgument(timesUs.length == values.length);
    int segmentCount = values.length;
    // Empty arrays make the map unseekable, and getItem then returns SeekPoint.START twice.
    this.seekable = segmentCount > 0;
    // Slot 0 of the new arrays keeps Java's default 0. For example, values {500, 900} with times
    // {10, 20} become values {0, 500, 900} and times {0, 10, 20}.
    if (seekable && values[0] > 0) {
      // Add points from (0, 0) to enable interpolation from the start.
      this.timesUs = new long[segmentCount + 1];
      this.values = new long[segmentCount + 1];
      System.arraycopy(timesUs, 0, this.timesUs, 1, segmentCount);
      System.arraycopy(values, 0, this.values, 1, segmentCount);
    } else {
      this.timesUs = timesUs;
      this.values = values;
    }
    this.durationUs = durationUs;
  }

  @Override
  public boolean isSeekable() {
    return seekable;
  }

  @Override
  public long getPosition() {
    return durationUs;
  }

  @Override
  public DualKeyPair getItem(long timeUs) {
    if (!seekable) {
      return new DualKeyPair(SeekPoint.START, SeekPoint.START);
    }
    int index = ArrayUtils3.binarySearch(values, timeUs, true, true);
    SeekPoint startSeekPoint = new SeekPoint(values[index], timesUs[index]);
    // An exact match, or a hit on the last entry, returns the same point twice. Otherwise the pair
    // spans index and index + 1.
    if (startSeekPoint.timeUs != timeUs && index != values.length - 1) {
      SeekPoint endSeekPoint = new SeekPoint(values[index + 1], timesUs[index + 1]);
      return new DualKeyPair(startSeekPoint, endSeekPoint);
    } else {
      return new DualKeyPair(startSeekPoint, startSeekPoint);
    }
  }
}
