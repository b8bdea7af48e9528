/*
 * Provider that builds a new SdkFactory on every get call. It uses the context from one provider,
 * the config read from the other and a fresh empty set. The settings provider is cast directly, so
 * it must be a ConfigProvider2 or get throws ClassCastException.
 */
package app.core;

import android.content.Context;

import java.util.HashSet;

public final class SdkFactoryProvider implements ClientListener {

  public final Provider5 contextProvider;

  public final Provider5 settingsProvider;

  public SdkFactoryProvider(Provider5 provider, Provider5 provider2) {
    this.contextProvider = provider;
    this.settingsProvider = provider2;
  }

  @Override
  public final Object get() {
    Context context = (Context) this.contextProvider.get();
    AdRequestInfo2 config = ((ConfigProvider2) this.settingsProvider).getConfig();
    return new SdkFactory(context, new HashSet(), config);
  }
}
