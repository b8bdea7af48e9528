/*
 * Picks an interstitial ad loader for a channel config. createAd checks both arguments for null,
 * maps the config's key through a switch table and builds one of three loader classes with the
 * same context, config, timeout and ad type.
 */
package app.core;

import android.content.Context;

public final class AdChannelFactory2 implements AdLoaderFactory<ActivityListener> {

    public static final AdChannelFactory2 INSTANCE = new AdChannelFactory2();

    @Override
    public AdPool<? extends ActivityListener> createAd(Context context, ChannelConfig adChannelConfig, long timeoutMs, int adType) {
        Preconditions3.checkNotNull(context, "context");
        Preconditions3.checkNotNull(adChannelConfig, "adChannelConfig");
        AdKey adKey = adChannelConfig.adKey;
        // The switch runs on a lookup table indexed by the key's ordinal, so cases 1 to 3 are
        // table values, not the ordinals themselves.
        switch (u30.$SwitchMap$mm$n20[adKey.ordinal()]) {
            case 1:
                return new FacebookInterstitialChannel(context, adChannelConfig, timeoutMs, adType);
            case 2:
                return new InterstitialChannel(context, adChannelConfig, timeoutMs, adType);
            case 3:
                return new AppLovinInterstitialLoader(context, adChannelConfig, timeoutMs, adType);
            // Any other key yields null, so callers must handle a missing loader.
            default:
                return null;
        }
    }
}
