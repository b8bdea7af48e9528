/*
 * Abstract matcher whose string form is always CharMatcher.none().
 */
package app.core;

public abstract class NoneCharMatcher extends BaseCharMatcher {
  public final String description = "CharMatcher.none()";

  @Override
  public final String toString() {
    return description;
  }
}
