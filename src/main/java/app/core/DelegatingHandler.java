/*
 * Forwards each produce call unchanged to the ReplayBufferApi given at construction and returns
 * its result as is.
 */
package app.core;

public final class DelegatingHandler implements ReplayBufferApi, Producer {
  public final ReplayBufferApi delegate;

  public DelegatingHandler(ReplayBufferApi delegate, Job parent) {
    this.delegate = delegate;
  }

  @Override
  public Object produce(SuspendAction2 suspendAction2,
      Continuation2 continuation2) {
    return delegate.produce(suspendAction2, continuation2);
  }
}
