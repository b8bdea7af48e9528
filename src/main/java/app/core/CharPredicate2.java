package app.core;

/**
 * A boolean function of one {@code char} argument.
 */
public abstract class CharPredicate2 extends CharPredicate {
  /** Returns the value of this predicate applied to {@code c}. */
  public abstract boolean matches(char c);

}
