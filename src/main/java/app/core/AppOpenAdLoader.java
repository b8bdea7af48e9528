/*
 * Defines an abstract full-screen ad with a show hook, plus a static load entry point. The entry
 * point validates its inputs on the main thread and then either loads synchronously or hands the
 * load to a background pool.
 */
package app.core;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.internal.Preconditions;

/**
 * 包含用于加载广告的静态方法。
 */
public abstract class AppOpenAdLoader {

  public abstract ShowListener getFullScreenContentCallback();

  public abstract void show(Activity activity, AdPlayerImpl rewardedAdLoadCallback);

  /**
   * 在主线程上校验参数后加载广告；两个开关都打开时改为交给后台线程池加载。
   */
  public static void load(
      final Context context,
      final String adUnitId,
      final MediationExtras request,
      final MediaTypeAdapter appOpenAdLoadCallback) {
    Preconditions.checkNotNull(context, "Context cannot be null.");
    Preconditions.checkNotNull(adUnitId, "AdUnitId cannot be null.");
    Preconditions.checkNotNull(request, "AdRequest cannot be null.");
    Preconditions.checkNotNull(appOpenAdLoadCallback, "LoadCallback cannot be null.");
    // Runs only after the null checks pass, so a null argument is reported before any thread
    // error.
    Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
    // Feature flags are initialized with the context before either flag is read.
    FeatureFlags.initialize(context);
    if((Boolean) AdFlags.ASYNC_LOAD.get() && (Boolean) Config2.instance.store.getValue(FeatureFlags.ASYNC_LOAD_FLAG)) {
      ThreadPools.executor.execute(new RewardedInterstitialLoader(context, adUnitId, request, appOpenAdLoadCallback));
    } else {
      // Synchronous path: only request.config is passed on, and the load starts on the calling
      // main thread.
      new RewardedAdRequest(context, adUnitId).load(request.config, appOpenAdLoadCallback);
    }
  }
}
