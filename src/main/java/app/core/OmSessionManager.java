/*
 * Drives an OMID measurement session for a full-screen ad's web view through its callbacks.
 * onLoaded creates, registers and starts the session only for reward-based video, interstitial or
 * app-open ads that have OMID enabled, a web view present and the checker ready; onClosed discards
 * it. The onSdkImpression event is sent from dispatch when the impression flag is on and from
 * onImpression when it is off, so each flag setting uses a single path. Both paths need the
 * session and web view set, and the pause, resume, open and user-left callbacks do nothing.
 */
package app.core;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import com.google.android.gms.common.util.VisibleForTesting;

public final class OmSessionManager implements ConfigTask, Callbacks, Dispatchable2 {
    public final AdRequestInfo2 adConfig;
    public final ConfigSource adUnit;
    public final AdFormat adFormat;
    public final Context context;
    public final AdAsset webView;

    @VisibleForTesting
    public ObjectWrapper nativeSession;

    @Override
    public final void onClosed(int i) {
        this.nativeSession = null;
    }

    @Override
    public final void onLoaded() {
        if (this.adFormat == AdFormat.REWARD_BASED_VIDEO_AD || this.adFormat == AdFormat.INTERSTITIAL || this.adFormat == AdFormat.APP_OPEN) {
            if (this.adConfig.isOmidEnabled) {
                if (this.webView != null) {
                    MarkerInterface10 checker = ServiceLocator.INSTANCE.permissionChecker;
                    Context context = this.context;
                    if (((OmidManager) checker).isReady(context)) {
                        ConfigSource data = this.adUnit;
                        // The value passed as the partner name joins the two version numbers with
                        // a dot, so major 21 and minor 3 give "21.3".
                        String oMIDPartnerName = data.majorVersion + "." + data.minorVersion;
                        // Media type value 2 gives i = 1 and no custom reference data; any other
                        // value, such as 1 giving i = 0, passes "javascript".
                        int i = this.adConfig.mediaType.getValue() - 1;
                        String optionalOMIDCustomReferenceData = (i == 1) ? null : "javascript";

                        // Media type 1 is measured as defined by JavaScript; otherwise render type
                        // 2 leaves the impression type unspecified and any other render type uses
                        // begin-to-render.
                        ImpressionType impressionType = this.adConfig.mediaType.getValue() == 1 ? ImpressionType.DEFINED_BY_JAVASCRIPT : this.adConfig.renderType == 2 ? ImpressionType.UNSPECIFIED : ImpressionType.BEGIN_TO_RENDER;
                        // Media type 1 counts as a video creative, every other value as HTML
                        // display.
                        CreativeType creativeType = this.adConfig.mediaType.getValue() == 1 ? CreativeType.VIDEO : CreativeType.HTML_DISPLAY;

                        MarkerInterface10 factory = ServiceLocator.INSTANCE.permissionChecker;
                        WebView view = this.webView.getWebView();
                        String customData = this.adConfig.customData;
                        ObjectWrapper session = ((OmidManager) factory).createAdSession(oMIDPartnerName, view, "", "javascript", optionalOMIDCustomReferenceData, impressionType, creativeType, customData);
                        // The result is stored even when null, so a failed creation leaves the
                        // impression paths inactive.
                        this.nativeSession = session;
                        if (session != null) {
                            // The view is registered and the session attached to the web view
                            // before the session starts, and onSdkLoaded is sent only after the
                            // start.
                            MarkerInterface10 registrar = ServiceLocator.INSTANCE.permissionChecker;
                            ObjectWrapper wrapper = this.nativeSession;
                            AdAsset adWeakRef = this.webView;
                            ((OmidManager) registrar).registerView(wrapper, (View) adWeakRef);
                            this.webView.setOmidSession(this.nativeSession);
                            MarkerInterface10 starter = ServiceLocator.INSTANCE.permissionChecker;
                            ObjectWrapper nativeSession = this.nativeSession;
                            ((OmidManager) starter).startSession(nativeSession);
                            this.webView.sendEvent("onSdkLoaded", new ArrayMap<>());
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void dispatch() {
        if (this.nativeSession != null && this.webView != null) {
            Flag flag = FeatureFlags.omidImpressionFlag;
            Boolean v = (Boolean) Config2.INSTANCE.flags.get(flag);
            // Flag on: the impression is sent from here, and onImpression then sends nothing.
            if (v) {
                this.webView.sendEvent("onSdkImpression", new ArrayMap<>());
            }
        }
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void onOpened() {
    }

    @Override
    public final void onUserLeft() {
    }

    @Override
    public final void onImpression() {
        if (this.nativeSession != null && this.webView != null) {
            Flag flag = FeatureFlags.omidImpressionFlag;
            Boolean v = (Boolean) Config2.INSTANCE.flags.get(flag);
            // Flag off: the event is sent from here instead, the reverse of dispatch.
            if (!v) {
                this.webView.sendEvent("onSdkImpression", new ArrayMap<>());
            }
        }
    }

    public OmSessionManager(Context context, AdAsset webView, AdRequestInfo2 adRequestInfo2, ConfigSource omidAdSession, AdFormat adFormat) {
        this.context = context;
        this.webView = webView;
        this.adConfig = adRequestInfo2;
        this.adUnit = omidAdSession;
        this.adFormat = adFormat;
    }
}
