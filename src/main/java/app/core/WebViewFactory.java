/*
 * Builds the ad web view. It relaxes the thread's StrictMode policy to allow disk reads and writes
 * and tags this thread's traffic while the client bridge and view are built and the clients
 * attached. It then restores the previous policy. Every failure, including failure to read or
 * restore the policy, comes out as WebViewInitException.
 */
package app.core;

import android.content.Context;
import android.net.TrafficStats;
import android.os.StrictMode;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class WebViewFactory {

  public static final AdAsset create(
      Context context,
      ViewState viewState,
      String id,
      boolean creationStarted,
      boolean loaded,
      CookieHolder cookieHolder,
      TimeoutAwaiter timeoutAwaiter,
      ConfigSource configSource,
      Callbacks callbacks,
      ContextDelegate valueHolder,
      ComponentPair componentPair,
      WebResourceConfig featureSet,
      AdRequestInfo2 payload,
      SessionInfo2 session)
      throws WebViewInitException {
    FeatureFlags.initialize(context);
    StrictMode.ThreadPolicy prevPolicy;
    // If the current policy can't be read, the method fails before changing anything.
    try {
      prevPolicy = StrictMode.getThreadPolicy();
    } catch (Throwable t) {
      throw new WebViewInitException(t);
    }

    WebViewImpl webView;
    try {
      // The new policy is built from the previous one, so only disk reads and writes are relaxed.
      StrictMode.setThreadPolicy(
          new StrictMode.ThreadPolicy.Builder(prevPolicy)
              .permitDiskReads()
              .permitDiskWrites()
              .build());
      try {
        // Traffic during construction is counted under tag 264, and the finally clears the tag
        // whether or not construction throws.
        TrafficStats.setThreadStatsTag(264);
        // Reads static state; the value is not used.
        int bridgeFlags = WebViewClientBridge.flags;
        WebViewClientBridge webViewClientBridge =
            new WebViewClientBridge(
                new WebSettingsHelper(context),
                viewState,
                id,
                creationStarted,
                cookieHolder,
                timeoutAwaiter,
                configSource,
                valueHolder,
                componentPair,
                featureSet,
                payload,
                session);
        webView = new WebViewImpl(webViewClientBridge);
        webView.setWebViewClient(ServiceLocator.INSTANCE.adRequestBuilder.createConnection(webView, featureSet, loaded));
        webView.setWebChromeClient(new WebChromeClientImpl(webView));
      } finally {
        TrafficStats.clearThreadStatsTag();
      }
    } catch (Throwable t) {
      // Restore the previous policy before reporting the failure.
      try {
        // On failure the previous policy is restored first; if restoring also fails, that error is
        // thrown and the construction error is dropped.
        StrictMode.setThreadPolicy(prevPolicy);
      } catch (Throwable restoreError) {
        throw new WebViewInitException(restoreError);
      }
      throw new WebViewInitException(t);
    }

    try {
      // The success path restores the policy separately, because the catch above runs only on
      // failure.
      StrictMode.setThreadPolicy(prevPolicy);
    } catch (Throwable t) {
      throw new WebViewInitException(t);
    }

    return webView;
  }
}
