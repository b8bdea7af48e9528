package com.applovin.mediation;

/** Stand-in for AppLovin MAX's loaded ad: which network filled it, and the waterfall it came from. */
public interface MaxAd {
    String getNetworkName();

    Object getWaterfall();
}
