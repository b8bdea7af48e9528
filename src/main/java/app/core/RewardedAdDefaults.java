/*
 * Static helpers that return the default load and show config builders. Each one simply delegates
 * to the given RewardedInterstitialAdApi's corresponding build method.
 */
package app.core;

import com.facebook.ads.Ad;
import com.facebook.ads.FullScreenAd;
import com.facebook.ads.internal.api.RewardedInterstitialAdApi;

public final class RewardedAdDefaults {
    public static Ad.LoadConfigBuilder defaultLoadAdConfig(RewardedInterstitialAdApi adImpl) {
        return adImpl.buildLoadAdConfig_2();
    }

    public static FullScreenAd.ShowConfigBuilder defaultShowAdConfig(RewardedInterstitialAdApi adImpl) {
        return adImpl.buildShowAdConfig_2();
    }
}
