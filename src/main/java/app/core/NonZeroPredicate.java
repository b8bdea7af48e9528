package app.core;

public final class NonZeroPredicate implements IntTester {
  public static final IntTester instance = new NonZeroPredicate();

  @Override
  public final boolean test(int value) {
    // Tests the mapped flag value against zero, not the raw int.
    return FlagValues.toValue(value) != 0;
  }
}
