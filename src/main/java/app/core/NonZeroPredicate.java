/*
 * Accepts an int only when FlagValues.toValue maps it to a non-zero result.
 */
package app.core;

public final class NonZeroPredicate implements IntVerifier {
  public static final IntVerifier instance = new NonZeroPredicate();

  @Override
  public final boolean isValid(int value) {
    return FlagValues.toValue(value) != 0;
  }
}
