/*
 * Builds a new AdInfoClient on each get() call from a context and a value taken from the two
 * injected providers.
 */
package app.core;

import android.content.Context;

public final class BridgeProvider implements ClientListener {

  public final Provider5 contextProvider;

  public final Provider5 adInfoProvider;

  public BridgeProvider(Provider5 contextProvider,
                        Provider5 adInfoProvider) {
    this.contextProvider = contextProvider;
    this.adInfoProvider = adInfoProvider;
  }

  @Override
  public Object get() {
    // The providers are stored as Provider5 but cast here to ContextSource and AdInfoProvider, so
    // a provider of another type throws ClassCastException.
    return new AdInfoClient(
        ((ContextSource) contextProvider).getContext(),
        ((AdInfoProvider) adInfoProvider).provide());
  }
}
