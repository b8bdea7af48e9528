/*
 * Opens a full-screen ad overlay when show is called, and may first swap in a newly built web
 * view. The ad slot future is resolved for its provider graph. If the current asset asks for a new
 * web view and the overlay flag is on, a new one is created, wired for reward messages, clicks and
 * load completion, and loaded with the ad's content. Skip and close options come from the reward
 * settings only when skipping is allowed. They are packed with the response's rewardable and
 * interstitial flags into the overlay parcel.
 */
package app.core;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

public final class RewardOverlayLauncher implements ConnectionCallback {
  public final CallbackFuture adSlot;
  public final NativeAdInfo adRequest;
  public final AppLauncher appLauncher;
  public final AdRequestInfo2 adResponse;
  public final AdRequestFactory adLoader;
  public final AdAsset adView;
  public final Clock2 rewardSettings;
  public final boolean allowSkip;
  public final Context context;

  public RewardOverlayLauncher(Context context,
                               AdRequestFactory adLoader,
                               NativeAdInfo adRequest,
                               AppLauncher appLauncher,
                               AdRequestInfo2 adResponse,
                               CallbackFuture adSlot,
                               AdAsset adView,
                               Clock2 rewardSettings,
                               boolean allowSkip) {
    this.context = context;
    this.adLoader = adLoader;
    this.adRequest = adRequest;
    this.appLauncher = appLauncher;
    this.adResponse = adResponse;
    this.adSlot = adSlot;
    this.adView = adView;
    this.rewardSettings = rewardSettings;
    this.allowSkip = allowSkip;
  }

  @Override
  public void show(boolean clickInProgress, Context context, OverlayCallback overlayCallback) {
    ProviderGraph graph = (ProviderGraph) PendingFutures.getUnchecked(adSlot);
    AdAsset view;
    try {
      AdRequestInfo2 overlay = adResponse;

      // A separate web view is built for the reward overlay when the flag allows it.
      if (adView.requiresNewWebView()
          && (Boolean) Config2.instance.flags.isEnabled(FeatureFlags.overlayFlag)) {
        // Built from the original request parameters; the new asset replaces adView for everything
        // after this block.
        AdAsset created = adLoader.createRequest(adRequest.requestParams, null, null);
        RewardRegistration registration = new RewardRegistration(graph.getObservers());
        WebView webView = (WebView) created;
        // Reward messages from the new page go to the slot's observers.
        webView.messageRouter.addListener("/reward", registration);
        PopupHelper windowManager = new PopupHelper();
        // The new view is placed offscreen through the popup helper, and the click listener is
        // given the same helper.
        windowManager.showOffscreen(this.context, (View) created);
        // Reward settings are passed only when skipping is allowed; otherwise null is passed.
        graph.getOverlayController().attach(created, true, this.allowSkip ? this.rewardSettings : null);
        ((AdWebViewClient) webView.getBridge()).clickListener = new RewardClickListener(windowManager, created);
        ((AdWebViewClient) webView.getBridge()).loadCallback = () -> created.onLoadFinished();
        NativeAdInfo nativeAdRequest = overlay.nativeInfo;
        webView.doLoadUrl(nativeAdRequest.stubAdSize, nativeAdRequest.title, null);
        view = created;
      } else {
        view = adView;
      }
    } catch (WebViewInitException e) {
      Logger5.log("", e);
      return;
    }

    view.setLoaded(true);

    boolean rewardSkipButtonVisible;
    boolean skipButtonVisible;
    float customCloseTime;
    // When allowSkip is false, both skip flags are off and the close delay is 0.
    if (allowSkip) {
      rewardSkipButtonVisible = rewardSettings.isSkipEnabled(false);
    } else {
      rewardSkipButtonVisible = false;
    }
    boolean supportsSkip = ServiceLocator.INSTANCE.sessionTracker.isOverlaySupported(this.context);
    if (allowSkip) {
      skipButtonVisible = rewardSettings.isReady();
    } else {
      skipButtonVisible = false;
    }
    if (allowSkip) {
      customCloseTime = rewardSettings.getSkipDelay();
    } else {
      customCloseTime = 0f;
    }

    OverlayOptions overlayOptions = new OverlayOptions(
        rewardSkipButtonVisible,
        supportsSkip,
        skipButtonVisible,
        customCloseTime,
        clickInProgress,
        adResponse.rewardable,
        adResponse.interstitial);

    // The callback is told the overlay is ready before open is called.
    if (overlayCallback != null) {
      overlayCallback.onOverlayReady();
    }

    AdOverlay signalCollector = ServiceLocator.INSTANCE.signalCollector;
    // The slot future is unwrapped a second time to reach its client listener, which serves as the
    // impression observer.
    DelegatingObserver adImpressionObserver =
        (DelegatingObserver) ((ProviderGraphImpl) PendingFutures.getUnchecked(adSlot)).clientListener.get();
    int adPosition = adResponse.adPosition;
    AppLauncher appLauncher = this.appLauncher;
    String packageName = adResponse.packageName;
    NativeAdInfo nativeInfo = adResponse.nativeInfo;
    String adInfo = nativeInfo.stubAdSize;
    String gmsgSdkVersion = nativeInfo.title;
    String adRequest = this.adRequest.onload;
    // view here is either the new web view or the original adView.
    signalCollector.open(context, new AdOverlayInfoParcel(null, adImpressionObserver, view,
        adPosition, appLauncher, packageName, overlayOptions, adInfo, gmsgSdkVersion, adRequest,
        overlayCallback), true);
  }
}
