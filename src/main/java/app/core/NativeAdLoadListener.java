/*
 * Ad loader callback for the charge monitor screen. On a successful load it builds a native ad
 * view for the activity, registers its asset subviews, and swaps it into the activity's ad
 * container. On the first load only, it makes the container visible and queues a circular-reveal
 * pre-draw listener. The activity's isDirty flag records that the reveal was set up, so later
 * loads replace the ad without revealing again. onAdFailed throws NullPointerException when the
 * app instance is null and otherwise changes no view state.
 */
package app.core;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.android.adext.ads.NSAdChoicesView;
import com.android.adext.ads.NSAdLoader;
import com.android.adext.ads.NSMediaView;
import com.android.adext.ads.NSNativeAdView;
import com.google.android.material.circularreveal.CircularRevealFrameLayout;
import com.ns.dd.app.DeviceDashApp;
import com.ns.dd.app.battery.ChargeMonitorActivity;
import com.ns.device.info.dashboard.R;

public class NativeAdLoadListener extends SplashActivityBase {
    public final ChargeMonitorActivity activity;
    public final NSAdLoader adLoader;

    public NativeAdLoadListener(ChargeMonitorActivity activity_, NSAdLoader loader) {
        activity = activity_;
        adLoader = loader;
    }

    /**
     * Puts the loaded native ad into the container and reveals the container once.
     */
    @Override
    public void onAdLoaded() {
        // Checked first, so with ads disabled the loader is never asked for an ad and the
        // container stays untouched.
        if (DeviceDashApp.adsDisabled) {
            return;
        }
        final NativeAdRenderer ad = adLoader.getOrLoadAd();
        NSNativeAdView nativeAdView = ChargeMonitorActivity.createAdView(activity, ad);
        // Removing the old views first leaves only the new ad in the container.
        activity.adContainer.removeAllViews();
        FrameLayout adContainer = activity.adContainer;
        // Each asset view is looked up by id inside the ad view. An id missing from the layout
        // built by createAdView gives null to the setter.
        nativeAdView.setMediaView((NSMediaView) nativeAdView.findViewById(R.id.bn));
        nativeAdView.setHeadLineView((TextView) nativeAdView.findViewById(R.id.bm));
        nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_icon));
        nativeAdView.setBodyView((TextView) nativeAdView.findViewById(R.id.bd));
        nativeAdView.setAdChoiceView((NSAdChoicesView) nativeAdView.findViewById(R.id.ty));
        nativeAdView.setCallToActionView((TextView) nativeAdView.findViewById(R.id.be));
        nativeAdView.setStoreView((TextView) nativeAdView.findViewById(R.id.bt));
        nativeAdView.setSponsorView((TextView) nativeAdView.findViewById(R.id.ad_sponsor_label));
        nativeAdView.setAdvertiserView((TextView) nativeAdView.findViewById(R.id.ba));
        // The container receives the view the renderer returns for nativeAdView, not nativeAdView
        // itself.
        adContainer.addView(ad.createNativeAdView(nativeAdView));
        final ChargeMonitorActivity activity = this.activity;
        CircularRevealFrameLayout revealLayout = activity.adContainer;
        // Once isDirty is set, later loads skip this block, so only one pre-draw listener is ever
        // added per activity.
        if (!activity.isDirty) {
            revealLayout.setVisibility(View.VISIBLE);
            revealLayout.getViewTreeObserver().addOnPreDrawListener(new CircularRevealPreDrawListener(activity, revealLayout));
            activity.isDirty = true;
        }
    }

    /**
     * Called when no ad is available.
     */
    @Override
    public void onAdFailed(AdError4 error) {
        if (DeviceDashApp.instance == null) {
            throw new NullPointerException();
        }
        System.currentTimeMillis();
    }
}
