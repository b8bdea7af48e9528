package app.core;

public interface FlagValues {
  boolean isEnabled();

  long getStartTime();

  long getEndTime();

  double getRatio();

  String getLabel();

  /**
   * The enum value a proto wire number stands for, as used by the enum verifiers: the number plus one, or 0
   * (unknown) for a negative number. The enums' full lists are not known here, so every non-negative number
   * counts as known.
   */
  static int toValue(int number) {
    return number < 0 ? 0 : number + 1;
  }
}
