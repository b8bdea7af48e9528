package app.core;

/** Accepts numbers that {@link ThresholdCodes} maps to a non-zero code. */
public final class ThresholdPredicate implements IntFilter {
  public static final IntFilter INSTANCE = new ThresholdPredicate();

  @Override
  public final boolean accept(int thresholdCode) {
    return ThresholdCodes.forNumber(thresholdCode) != 0;
  }
}
