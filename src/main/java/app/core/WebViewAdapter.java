/*
 * WebViewClientHooks variant for API 21 and up. It uses the Material alert dialog theme, builds
 * InterceptingWebViewClient connections and wraps intercepted data in a WebResourceResponse with a
 * status and headers. getCookieManager returns the global CookieManager, or null when the WebView
 * is reported unavailable or when getting it throws; a failure is also logged and sent to a crash
 * reporter.
 */
package app.core;

import android.annotation.TargetApi;
import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.WebResourceResponse;

import java.io.InputStream;
import java.util.Map;

/** API 21 implementation of {@link WebViewClientHooks}. */
@TargetApi(21)
public class WebViewAdapter extends WebViewClientHooks {
  public WebViewAdapter() {
    super(null);
  }

  @Override
  public final int getAlertDialogTheme() {
    return android.R.style.Theme_Material_Dialog_Alert;
  }

  @Override
  public final AttachHandler createConnection(AdAsset ctx, WebResourceConfig webView,
      boolean isEnabled) {
    return new InterceptingWebViewClient(ctx, webView, isEnabled);
  }

  @Override
  public final WebResourceResponse interceptRequest(String mimeType, String encoding,
      int statusCode, String reasonPhrase, Map headers, InputStream data) {
    // This WebResourceResponse constructor, with status and headers, exists only from API 21.
    return new WebResourceResponse(mimeType, encoding, statusCode, reasonPhrase, headers, data);
  }

  @Override
  public final CookieManager getCookieManager(Context context) {
    WebViewStatus webViewStatus = SdkServices.instance.webViewStatus;
    if (WebViewStatus.isUnavailable()) {
      return null;
    }
    // Any Throwable is caught, so a failure gives null to the caller instead of propagating.
    try {
      return CookieManager.getInstance();
    } catch (Throwable e) {
      SdkLog.error("Failed to obtain CookieManager.", e);
      SdkEnvironment environment = SdkServices.instance.environment;
      CrashReporter.create(environment.reporterContext, environment.reporterInfo)
          .report(e, "ApiLevelUtil.getCookieManager");
      return null;
    }
  }
}
