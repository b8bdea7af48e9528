package com.google.ads.mediation.admob;

/** Stand-in for the Mobile Ads AdMob mediation adapter; the code only compares its class. */
public final class AdMobAdapter {
}
