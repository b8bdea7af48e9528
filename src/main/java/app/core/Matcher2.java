/*
 * Abstract test on a subject, plus the continuations to target for that subject.
 */
package app.core;

public abstract class Matcher2<F> {
  public abstract boolean matches(F subject);

  public abstract Continuation2<UnitResult>[] getTargets(F subject);
}
