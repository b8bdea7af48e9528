/*
 * Wraps another RectMeasurer and shifts its result by a fixed amount, never returning less than
 * zero. Nested wrappers collapse into one at construction, so equality and hashing compare one
 * base measurer plus one summed adjustment.
 */
package app.core;

import android.graphics.RectF;

import java.util.Arrays;

public final class AdjustedCornerSize implements RectMeasurer {
  public final RectMeasurer wrapped;
  public final float adjustment;

  /**
   * Unwraps any chain: new AdjustedCornerSize(2, new AdjustedCornerSize(3, base)) ends with
   * adjustment 5 around base.
   */
  public AdjustedCornerSize(float adjustment, RectMeasurer wrapped) {
    // Flatten nested adjustments into a single one.
    while (wrapped instanceof AdjustedCornerSize) {
      adjustment += ((AdjustedCornerSize) wrapped).adjustment;
      wrapped = ((AdjustedCornerSize) wrapped).wrapped;
    }
    this.wrapped = wrapped;
    this.adjustment = adjustment;
  }

  @Override
  public float measure(RectF bounds) {
    // Clamp example: a base of 4 with adjustment -6 gives max(0, -2) = 0.
    return Math.max(0f, wrapped.measure(bounds) + adjustment);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof AdjustedCornerSize)) {
      return false;
    }
    AdjustedCornerSize other = (AdjustedCornerSize) obj;
    return wrapped.equals(other.wrapped) && adjustment == other.adjustment;
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {wrapped, Float.valueOf(adjustment)});
  }
}
