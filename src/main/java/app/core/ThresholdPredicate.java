package app.core;

/** Accepts numbers that {@link ThresholdCodes} maps to a non-zero code. */
public final class ThresholdPredicate implements IntCondition {
  public static final IntCondition INSTANCE = new ThresholdPredicate();

  @Override
  public final boolean isOn(int thresholdCode) {
    return ThresholdCodes.forNumber(thresholdCode) != 0;
  }
}
