/*
 * Corner size that returns its stored radius whatever rectangle it is given.
 */
package app.core;

import android.graphics.RectF;

import java.util.Arrays;

/** A corner size that is always a fixed size. */
public final class FixedCornerSize implements RectMeasurer {
  public final float radius;

  public FixedCornerSize(float radius) {
    this.radius = radius;
  }

  @Override
  public float measure(RectF rect) {
    return radius;
  }

  /**
   * Equal when the other object is a FixedCornerSize whose radius compares == to this one.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof FixedCornerSize)) {
      return false;
    }
    FixedCornerSize that = (FixedCornerSize) o;
    return radius == that.radius;
  }

  /**
   * Hashes a one-element array that holds the boxed radius.
   */
  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {radius});
  }
}
