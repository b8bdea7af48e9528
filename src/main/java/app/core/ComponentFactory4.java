/*
 * Builds a ComponentResult from five stored providers on each get call. Each call reads the shared
 * background executor and wraps the first context in a ContextInfo. It passes the settings
 * provider on through Lazies.lazy, and casts the other providers to their concrete source types to
 * pull out the client, a second context and the clock.
 */
package app.core;

import android.content.Context;

public final class ComponentFactory4 implements ClientListener {
  public final Provider5 contextProvider;

  public final Provider5 settingsProvider;

  public final Provider5 clientProvider;

  public final Provider5 contextProvider1;

  public final Provider5 clockProvider;

  // the first provider is not used
  public ComponentFactory4(Provider5 provider, Provider5 contextProvider,
      Provider5 settingsProvider, Provider5 clientProvider,
      Provider5 contextProvider1, Provider5 clockProvider) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
    this.clientProvider = clientProvider;
    this.contextProvider1 = contextProvider1;
    this.clockProvider = clockProvider;
  }

  @Override
  public ComponentResult get() {
    Executor2 backgroundExecutor = TaskExecutors.backgroundExecutor;
    Preconditions2.checkNotNull(backgroundExecutor);
    // This expects contextProvider to be a ContextProviderHolder whose contextSource is a
    // ContextSource; any other type throws ClassCastException here.
    Context context = ((ContextSource) ((ContextProviderHolder) contextProvider).contextSource).getContext();
    ContextInfo contextInfo = new ContextInfo(context);
    // The settings are handed on wrapped by Lazies.lazy instead of being read from the provider
    // here.
    ValueProvider2 settings = Lazies.lazy(settingsProvider);
    CuiPinger client = (CuiPinger) clientProvider.get();
    // Unlike contextProvider, this provider must itself be a ContextSource, not a holder of one.
    Context context1 = ((ContextSource) contextProvider1).getContext();
    // The clockProvider argument must be a ClockProvider, or the cast throws.
    AppClock clock = ((ClockProvider) clockProvider).getClock();
    return new ComponentResult(backgroundExecutor, contextInfo, settings, client, context1, clock);
  }
}
