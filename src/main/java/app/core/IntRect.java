package app.core;

/**
 * Coordinates are stored as given, with no check that left is at most right or top at most bottom.
 */
public final class IntRect {

  public final int left;

  public final int top;

  public final int right;

  public final int bottom;

  /** Creates a new rectangle with the provided coordinates. */
  public IntRect(int left, int top, int right, int bottom) {
    this.left = left;
    this.top = top;
    this.right = right;
    this.bottom = bottom;
  }
}
