/*
 * On each get, takes a Context from the delegate, which must be a ContextSource2, and wraps it in
 * a new ContextHolder5.
 */
package app.core;

import android.content.Context;

public final class ContextBoundProvider3 implements Provider2 {
  public final Provider2 delegate;

  public ContextBoundProvider3(Provider2 delegate) {
    this.delegate = delegate;
  }

  @Override
  public final Object get() {
    final Context context = ((ContextSource2) this.delegate).getContext();
    return new ContextHolder5(context);
  }
}
