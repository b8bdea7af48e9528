/*
 * An immutable pair of start and end times in milliseconds.
 */
package app.core;

final public class TimeRange {
  public final long startMillis;
  public final long endMillis;

  public TimeRange(long startMillis, long endMillis) {
    this.startMillis = startMillis;
    this.endMillis = endMillis;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Both builder fields start at 0.
     */
    public long startMillis = 0L;
    public long endMillis = 0L;
  }
}
