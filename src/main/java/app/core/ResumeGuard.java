/*
 * A scoped coroutine whose childCancelled override keeps the inherited cancellation behaviour
 * unchanged.
 */
package app.core;

public final class ResumeGuard<T> extends ScopedCoroutine<T> {

  public ResumeGuard(CoroutineContext coroutineContext, Continuation2<? super T> continuation2) {
    super(coroutineContext, continuation2);
  }

  @Override
  public boolean childCancelled(Throwable th) {
    return super.childCancelled(th);
  }
}
