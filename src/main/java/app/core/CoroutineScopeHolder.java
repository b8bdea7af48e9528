/*
 * Wraps a fixed coroutine context as a scope. The context is returned as given, and toString
 * prints it in the form CoroutineScope(coroutineContext=...).
 */
package app.core;

public final class CoroutineScopeHolder implements CoroutineScope {
  public final CoroutineContext context;

  public CoroutineScopeHolder(CoroutineContext coroutineContext) {
    this.context = coroutineContext;
  }

  @Override
  public CoroutineContext getCoroutineContext() {
    return this.context;
  }

  @Override
  public String toString() {
    return StringUtil.newBuilder("CoroutineScope(coroutineContext=").append(this.context)
            .append(')').toString();
  }
}
