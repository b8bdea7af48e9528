/*
 * Produces a refresh future. Only when the sync flag string is non-empty, the shared cancel flag
 * is still clear and the ads initializer used its fallback does it set that flag and submit
 * AdapterVersionsCallable to the executor. Otherwise it returns an already completed result
 * wrapping an empty Bundle.
 */
package app.core;

import android.os.Bundle;

public final class RefreshTask2 implements ValueSource3 {

  public final MobileAdsInitializer syncConfig;
  public final Executor2 scheduler;
  public final JsonParserFactory settings;
  public final CancelFlag syncFlag;

  public RefreshTask2(Executor2 scheduler, JsonParserFactory settings, MobileAdsInitializer syncConfig,
      CancelFlag syncFlag) {
    this.scheduler = scheduler;
    this.settings = settings;
    this.syncConfig = syncConfig;
    this.syncFlag = syncFlag;
  }

  @Override
  public final CallbackFuture produce() {
    if (!StringUtil2.isNullOrEmpty((String) Config2.instance.flags.getValue(FeatureFlags.SYNC_FLAG))
        && !syncFlag.cancelled.get()
        && syncConfig.fallbackUsed) {
      // The flag is set before submitting, so later calls that see it set return the empty-Bundle
      // result instead of scheduling again.
      syncFlag.cancelled.set(true);
      return scheduler.submit(new AdapterVersionsCallable(this));
    }
    return Preconditions2.immediateFuture(new BundleResult(new Bundle()));
  }

  @Override
  public final int getCount() {
    return 1;
  }
}
