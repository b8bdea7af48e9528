/*
 * Provider that builds a new CachedSupplier around a ViewIntentResolver on each get(). The
 * resolver gets the shared background executor and a Context from the dependency provider. The
 * supplier takes its expiry from DeviceInfoCacheConfig.DEVICE_INFO_CACHE_EXPIRY and its clock from
 * clockProvider.
 */
package app.core;

import android.content.Context;

import com.google.android.gms.common.util.Clock;

public final class ClockedFactory2 implements ClientListener {
  public final Provider5 dependencyProvider;
  public final Provider5 clockProvider;

  @Override
  public final Object get() {
    // dependencyProvider must be a ContextProviderFactory2, or this cast throws
    // ClassCastException.
    ContextProviderFactory2 factory = (ContextProviderFactory2) this.dependencyProvider;
    if (factory == null) {
      throw null;
    }
    Executor2 executor2 = TaskExecutors.backgroundExecutor;
    Preconditions2.checkNotNull(executor2);
    Context context = ((ContextSource) factory.contextProvider).getContext();
    ViewIntentResolver viewIntentResolver = new ViewIntentResolver(executor2, context);
    Clock clock = (Clock) this.clockProvider.get();
    CachedSupplier cachedSupplier = new CachedSupplier(viewIntentResolver, ((Long) DeviceInfoCacheConfig.DEVICE_INFO_CACHE_EXPIRY.get()).longValue(), clock);
    return cachedSupplier;
  }

  public ClockedFactory2(Provider5 provider, Provider5 provider2) {
    this.dependencyProvider = provider;
    this.clockProvider = provider2;
  }
}
