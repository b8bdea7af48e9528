package app.core;

import android.content.Context;

/**
 * Supplies an {@link AdRequestQueue} built from the provided context.
 */
public final class ContextSupplier3 implements ClientListener {

  public final Provider5 contextProvider;

  public ContextSupplier3(Provider5 contextProvider) {
    this.contextProvider = contextProvider;
  }

  /** Returns {@link AdRequestQueue}. */
  @Override
  public final Object get() {
    // The provider must be a ContextSource or the cast throws. A new queue is built on every call.
    Context context = ((ContextSource) contextProvider).getContext();
    return new AdRequestQueue(context);
  }
}
