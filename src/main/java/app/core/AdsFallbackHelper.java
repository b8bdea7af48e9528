/*
 * Stores SDK collaborators passed to the constructor and offers a static helper that logs a no-ads
 * fallback event, plus a factory for an ad manager callback.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;

public final class AdsFallbackHelper {
    public AdHolder2 adHolder;
    public final SdkConfig2 sdkConfig;
    public final EventLogger3 eventLogger;
    public final MobileAdsSettingManagerCreator adapterRegistry;
    public final NativeAdViewDelegateCreator sessionInfo;
    public final AdOverlayCreatorClient adsManagerProvider;

    public AdsFallbackHelper(SdkConfig2 sdkConfig, EventLogger3 eventLogger3, MobileAdsSettingManagerCreator adapterRegistry, NativeAdViewDelegateCreator sessionInfo, PlaceholderStub placeholderStub, AdOverlayCreatorClient adsManagerProvider, NativeAdViewHolderDelegateCreator holderDelegateCreator) {
        this.sdkConfig = sdkConfig;
        this.eventLogger = eventLogger3;
        this.adapterRegistry = adapterRegistry;
        this.sessionInfo = sessionInfo;
        this.adsManagerProvider = adsManagerProvider;
    }

    /**
     * Reads the client and app id from SessionInfo.instance. A null client throws
     * NullPointerException before anything is logged; otherwise the bundle goes to logEvent with a
     * BreakCallback over that client.
     */
    public static void sendFallbackEvent(Context context, String flow) {
        Bundle bundle = new Bundle();
        bundle.putString("action", "no_ads_fallback");
        bundle.putString("flow", flow);
        SessionInfo instance = SessionInfo.instance;
        MobileAdsClient client = instance.sessionStore;
        String id = instance.config.appId;
        if (client == null) {
            throw new NullPointerException();
        }
        MobileAdsClient.logEvent(context, id, "gmob-apps", bundle, true, new BreakCallback(client));
    }

    public final IIntentCallback createAdManager(Context context, AuthService authService) {
        // Passes false to create and casts the result, so a result that is not an IIntentCallback
        // throws ClassCastException.
        return (IIntentCallback) new AdManagerCall(context, authService).create(context, false);
    }
}
