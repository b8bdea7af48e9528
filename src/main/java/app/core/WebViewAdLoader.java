/*
 * Sets up a measurement session for a web-view ad through the permission checker held by
 * ServiceLocator, cast to OmidSessionManager, and logs sdk events on the ad asset. loadSdk builds,
 * registers and starts the session, and sets sdkLoaded only when a session was created. dispatch
 * and onVisible call it until that happens, and dispatch also logs an impression. Every method
 * locks this object, so concurrent calls cannot set the session up twice.
 */
package app.core;

import android.content.Context;
import android.view.View;

public final class WebViewAdLoader implements ConfigTask, Dispatchable2 {
  public final AdAsset adView;
  public SessionHandle omidSession;
  public final AdRequestInfo2 adData;
  public boolean sdkLoaded;
  public final ConfigSource placement;
  public final Context context;

  public WebViewAdLoader(Context context, AdAsset adAsset, AdRequestInfo2 adRequestInfo, ConfigSource configSource) {
    this.context = context;
    this.adView = adAsset;
    this.adData = adRequestInfo;
    this.placement = configSource;
  }

  public final void loadSdk() {
    SessionHandle createSession;
    synchronized (this) {
      // Returns quietly when the ad data is invalid, there is no view, or the manager reports the
      // feature off for this context. sdkLoaded stays false, so a later call tries again.
      if (!this.adData.valid || this.adView == null
          || !((OmidSessionManager) ServiceLocator.INSTANCE.permissionChecker).isEnabled(this.context)) {
        return;
      }
      ConfigSource configSource = this.placement;
      // Joins the placement name and version with a dot; name app and version 2 give app.2.
      String str = configSource.name + "." + configSource.version;
      int value = this.adData.type.getValue() - 1;
      // str2 is null only when the type value is 2 (2 - 1 == 1); any other type gives javascript.
      String str2 = value != 1 ? "javascript" : null;
      CreativeType creativeType;
      ImpressionType impressionType;
      // Type value 1 is video with impressions defined by script. Every other type is HTML
      // display: one-pixel when pixelMode is 1, begin-to-render otherwise.
      if (this.adData.type.getValue() == 1) {
        creativeType = CreativeType.VIDEO;
        impressionType = ImpressionType.DEFINED_BY_JAVASCRIPT;
      } else {
        creativeType = CreativeType.HTML_DISPLAY;
        if (this.adData.pixelMode == 1) {
          impressionType = ImpressionType.ONE_PIXEL;
        } else {
          impressionType = ImpressionType.BEGIN_TO_RENDER;
        }
      }
      createSession = ((OmidSessionManager) ServiceLocator.INSTANCE.permissionChecker).createSession(str, this.adView.getWebView(), "", "javascript", str2, impressionType, creativeType, this.adData.referenceData);
      this.omidSession = createSession;
      AdAsset adView2 = this.adView;
      // A null session leaves sdkLoaded false, so the next dispatch or onVisible retries the whole
      // setup.
      if (createSession != null) {
        ((OmidSessionManager) ServiceLocator.INSTANCE.permissionChecker).registerView(createSession, (View) adView2);
        this.adView.setSession(this.omidSession);
        ((OmidSessionManager) ServiceLocator.INSTANCE.permissionChecker).startSession(this.omidSession);
        this.sdkLoaded = true;
        this.adView.logEvent("onSdkLoaded", new java.util.HashMap<>());
      }
    }
  }

  @Override
  public final synchronized void dispatch() {
    if (!this.sdkLoaded) {
      loadSdk();
    }
    // The impression event is logged on every dispatch while a session exists, not only on the
    // first.
    if (this.adData.valid && this.omidSession != null) {
      AdAsset analyticsSink = this.adView;
      if (analyticsSink != null) {
        analyticsSink.logEvent("onSdkImpression", new java.util.HashMap<>());
      }
    }
  }

  public final synchronized void onVisible() {
    if (!this.sdkLoaded) {
      loadSdk();
    }
  }
}
