// Stand-in for Meta Audience Network's rewarded video ad API: the load and show config builders it offers.
package com.facebook.ads.internal.api;

import com.facebook.ads.Ad;
import com.facebook.ads.FullScreenAd;

public interface RewardedVideoAdApi {
    Ad.LoadConfigBuilder buildLoadAdConfig_2();

    FullScreenAd.ShowConfigBuilder buildShowAdConfig_2();
}
