/*
 * Ad-load callback for the network speed screen. When an ad loads, it passes the loader's
 * getOrLoadAd() result to the activity's showNativeAd.
 */
package app.core;

import com.android.adext.ads.NSAdLoader;
import com.ns.dd.app.netspeed.NetSpeedActivity;

public class NetSpeedAdCallback extends SplashActivityBase {

    public final NetSpeedActivity activity;
    public final NSAdLoader adLoader;

    public NetSpeedAdCallback(NetSpeedActivity activity, NSAdLoader adLoader) {
        super();
        this.activity = activity;
        this.adLoader = adLoader;
    }

    @Override
    public void onAdLoaded() {
        this.activity.showNativeAd(this.adLoader.getOrLoadAd());
    }
}
