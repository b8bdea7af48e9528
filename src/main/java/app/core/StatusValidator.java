/*
 * Accepts exactly the integers 0 through 3; anything else, negatives included, is rejected.
 */
package app.core;

public final class StatusValidator implements IntVerifier {
  public static final IntVerifier INSTANCE = new StatusValidator();

  @Override
  public final boolean isValid(int value) {
    return value == 0 || value == 1 || value == 2 || value == 3;
  }
}
