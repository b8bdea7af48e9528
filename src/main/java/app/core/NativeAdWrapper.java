/*
 * Wraps a com.facebook.ads native ad, checks its required arguments and stamps its creation time.
 * It reports fixed network and source labels, forwards destroy and unregisterView to the wrapped
 * ad, and marks it expired after an hour.
 */
package app.core;

import android.content.Context;

import com.facebook.ads.NativeAdBase;

public abstract class NativeAdWrapper<AD extends NativeAdBase> extends AdHolder<AD> {
  public final Context mContext;
  public long mCreatedAt;
  /** The context and the ad again, under the names the banner wrapper reads them by. */
  public final Context context;
  public final AD nativeAd;

  public NativeAdWrapper(Context context, String str, AD nativeAdBase,
                         AdFormat adFormat) {
    super(nativeAdBase, str, adFormat);
    // All four arguments are checked, but only after super has already received them.
    Preconditions3.checkNotNull(context, "mContext");
    Preconditions3.checkNotNull(str, "sid");
    Preconditions3.checkNotNull(nativeAdBase, "mNativeAd");
    Preconditions3.checkNotNull(adFormat, "adType");
    this.mContext = context;
    this.context = context;
    this.nativeAd = nativeAdBase;
    // Wall-clock milliseconds, the basis for isExpired, so a change to the system clock shifts the
    // expiry.
    this.mCreatedAt = System.currentTimeMillis();
  }

  @Override
  public void destroy() {
    ((NativeAdBase) this.adObject).destroy();
  }

  @Override
  public AdNetwork getAdSize() {
    return AdNetwork.FB;
  }

  // Ads older than one hour are treated as expired.
  @Override
  public boolean isExpired() {
    // 3600000 ms is 60 × 60 × 1000. The comparison is strict, so an ad created at t is expired
    // only from t + 3600001 ms.
    return System.currentTimeMillis() - this.mCreatedAt > 3600000L;
  }

  @Override
  public AdChannelType getAdSource() {
    return AdChannelType.FB;
  }

  @Override
  public void unregisterView() {
    ((NativeAdBase) this.adObject).unregisterView();
  }
}
