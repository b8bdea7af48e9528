/*
 * Hands back an already-completed future. When the ad-id flag is off the future holds null.
 * Otherwise it holds an AdIdParamSetter whose flag is true only when the check on the AD_ID
 * permission string returns 0.
 */
package app.core;

import android.content.Context;

import app.core.h8;

public final class AdIdGate implements ValueSource3 {
  public final Context context;

  public AdIdGate(Context context) {
    this.context = context;
  }

  @Override
  public final CallbackFuture zzb() {
    Flag flag = FeatureFlags.adIdFlag;
    boolean enabled = (Boolean)
      Config2.flagStore.source.getValue(flag);
    if (!enabled) {
      return PendingFutures.immediateFuture(null);
    }
    Context context = this.context;
    boolean hasPermission =
      h8.do__2(context, "com.google.android.gms.permission.AD_ID")
        == 0;
    return PendingFutures.immediateFuture(new AdIdParamSetter(hasPermission));
  }

  @Override
  public final int getCount() {
    return 2;
  }
}
