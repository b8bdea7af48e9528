/*
 * Supplies a new ContextRenderer on each get, built on the context from the delegate, which must
 * be a ContextSource.
 */
package app.core;

import android.content.Context;

public final class RendererSupplier implements ClientListener {
  public final Provider5 delegate;

  public RendererSupplier(Provider5 provider) {
    delegate = provider;
  }

  public final Object get() {
    Context context = ((ContextSource)this.delegate).getContext();
    return new ContextRenderer(context);
  }
}
