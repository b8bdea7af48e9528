/*
 * Factory that builds a new ContextBoundService on every get() call. It takes a Context from the
 * first provider and reads the other two values by casting each provider to its concrete type.
 */
package app.core;

import android.content.Context;

/**
 * Creates a {@link ContextBoundService} from its providers.
 */
public final class ContextBoundSupplier implements ClientListener {

  public final Provider5 contextProvider;
  public final Provider5 sourceProvider;
  public final Provider5 resultProvider;

  @Override
  public final Object get() {
    return new ContextBoundService((Context) this.contextProvider.get(), ((ValueSupplier13) this.sourceProvider).getSource(), ((ContextProvider2) this.resultProvider).getResult());
  }

  public ContextBoundSupplier(
      Provider5 contextProvider,
      Provider5 sourceProvider, Provider5 resultProvider) {
    this.contextProvider = contextProvider;
    this.sourceProvider = sourceProvider;
    this.resultProvider = resultProvider;
  }
}
