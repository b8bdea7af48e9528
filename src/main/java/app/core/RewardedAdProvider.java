/*
 * Builds the ad source for rewarded ads from three injected providers. Feature flags decide the
 * path. When the pool size is above zero and the pool either does not require app settings or the
 * settings are enabled, a loader from the cache is wrapped in a RequestPipeline. Otherwise a plain
 * LazyProvider3 is returned.
 */
package app.core;

import android.content.Context;

public final class RewardedAdProvider implements ClientListener {
  public final Provider5 contextProvider;
  public final Provider5 requestProvider;
  public final Provider5 loaderProvider;

  public RewardedAdProvider(
      Provider5 contextProvider,
      Provider5 requestProvider,
      Provider5 loaderProvider) {
    this.contextProvider = contextProvider;
    this.requestProvider = requestProvider;
    this.loaderProvider = loaderProvider;
  }

  @Override
  public final AdSource get() {
    Context context = (Context) contextProvider.get();
    DeferredCallback2 request = (DeferredCallback2) requestProvider.get();
    LoaderCache loaderPool = (LoaderCache) loaderProvider.get();
    AppSettings settings;
    // The flag picks how settings are read: through getSettings, or by reading the settings field
    // directly while holding the store's lock.
    if ((Boolean) Config2.INSTANCE.flagReader.getValue(FeatureFlags.USE_CURRENT_APP_SETTINGS)) {
      settings =
          ((AppSettingsStore) ServiceLocator.INSTANCE.threadPools
              .get())
              .getSettings();
    } else {
      AppSettingsStore holder = (AppSettingsStore) ServiceLocator.INSTANCE.threadPools.get();
      synchronized (holder.lock) {
        settings = holder.settings;
      }
    }
    // Missing settings count as disabled.
    boolean settingsEnabled = settings != null && settings.enabled;
    if (((Integer) Config2.INSTANCE.flagReader
            .getValue(FeatureFlags.REWARDED_POOL_SIZE))
            .intValue()
        > 0) {
      // The pool is used when it does not depend on the app settings or when they enable it.
      if (!((Boolean) Config2.INSTANCE.flagReader
              .getValue(FeatureFlags.POOL_REQUIRES_APP_SETTINGS))
          || settingsEnabled) {
        ConfigHolder delegate = new ConfigHolder();
        // The cache returns a pair: the first element, a RewardedLoader, backs the LoaderSource
        // and supplies the key, and the second goes straight to the pipeline.
        ServicePair2 loaderAndWaterfall =
            loaderPool.loaderFor(AdFormat2.Rewarded, context, request, new ConfigHolderCallback(delegate));
        return new RequestPipeline(
            new PoolingSource(new LazyProvider3()),
            new LoaderSource(loaderAndWaterfall.first, TaskExecutors.backgroundExecutor),
            loaderAndWaterfall.second,
            ((RewardedLoader) loaderAndWaterfall.first).params.key,
            TaskExecutors.backgroundExecutor);
      }
    }
    return new LazyProvider3();
  }
}
