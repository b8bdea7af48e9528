/*
 * Each get builds a new AdRequestFactory from a fresh WebViewFactory, a new ComponentPair and the
 * values of six stored providers. The field names don't match the types they yield: clockProvider
 * gives a CookieHolder, proxyProvider a TimeoutAwaiter and storeProvider a DelayedTimer.
 */
package app.core;

import android.content.Context;

/** Creates an {@link AdRequestFactory} from its providers. */
public final class ServiceFactory5 implements ClientListener {

  public ServiceFactory5(
      Provider5 requestParcelProvider,
      Provider5 contextProvider,
      Provider5 clockProvider,
      Provider5 webApiVideoWrapperProvider,
      Provider5 storageSettingsProvider,
      Provider5 eucSettingsProvider,
      Provider5 configProvider,
      Provider5 recoverableBundleStoreProvider) {
    this.contextProvider = contextProvider;
    this.clockProvider = clockProvider;
    this.proxyProvider = webApiVideoWrapperProvider;
    this.schedulerProvider = storageSettingsProvider;
    this.configProvider = configProvider;
    this.storeProvider = recoverableBundleStoreProvider;
  }

  @Override
  public final Object get() {
    return new AdRequestFactory(
        new WebViewFactory(),
        (Context) this.contextProvider.get(),
        (CookieHolder) this.clockProvider.get(),
        (TimeoutAwaiter) this.proxyProvider.get(),
        ((ValueSupplier13) this.schedulerProvider).getSource(),
        ComponentPair.create(),
        (WebResourceConfig) this.configProvider.get(),
        (DelayedTimer) this.storeProvider.get());
  }

  public final Provider5 contextProvider;
  public final Provider5 clockProvider;
  public final Provider5 proxyProvider;
  public final Provider5 schedulerProvider;
  public final Provider5 configProvider;
  public final Provider5 storeProvider;
}
