/*
 * Static helpers that forward to a RewardedVideoAdApi's buildLoadAdConfig_2 and
 * buildShowAdConfig_2 and return the builders those produce.
 */
package app.core;

import com.facebook.ads.Ad;
import com.facebook.ads.FullScreenAd;
import com.facebook.ads.internal.api.RewardedVideoAdApi;

public final class RewardedVideoAdHelper {

  public static Ad.LoadConfigBuilder $default$buildLoadAdConfig(RewardedVideoAdApi api) {
    return api.buildLoadAdConfig_2();
  }

  public static FullScreenAd.ShowConfigBuilder $default$buildShowAdConfig(RewardedVideoAdApi api) {
    return api.buildShowAdConfig_2();
  }
}
