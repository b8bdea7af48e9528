package app.core;

/**
 * Holds a start and an end value.
 */
public final class IntRange {
  public final int start;
  public final int end;

  public IntRange(int start, int end) {
    this.start = start;
    this.end = end;
  }
}
