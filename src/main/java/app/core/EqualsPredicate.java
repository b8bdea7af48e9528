/*
 * Two-argument function that reports whether its arguments are equal through
 * Preconditions3.areEqual. A single shared static instance is exposed.
 */
package app.core;

public final class EqualsPredicate extends ArityFunction implements BiInvoker {
  public static final EqualsPredicate instance;

  static {
    EqualsPredicate predicate = new EqualsPredicate();
    instance = predicate;
  }

  public EqualsPredicate() {
    super(2);
  }

  @Override
  public Object invoke(Object first, Object second) {
    return Preconditions3.areEqual(first, second);
  }
}
