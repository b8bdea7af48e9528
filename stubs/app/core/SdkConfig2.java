package app.core;

import android.content.Context;

/**
 * Stand-in for the Mobile Ads local ad manager creator: there is no local ads engine, so it
 * creates nothing.
 */
public final class SdkConfig2 {

    public Object create(Context context, AdSize adSize, String adUnitId, AuthService listener, int format) {
        return null;
    }

    public Object createBannerAdManager(Context context, AdSizeConfig adSize, String adUnitId, AuthService listener, int format) {
        return null;
    }
}
