/*
 * Takes a suspend action and a continuation and returns an untyped result.
 */
package app.core;

public interface Producer<T> {
  Object produce(SuspendAction2<? super T> suspendAction2, Continuation2<? super UnitResult> continuation2);
}
