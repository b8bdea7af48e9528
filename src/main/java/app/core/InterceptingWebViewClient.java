/*
 * WebView client for API 21 and later that passes each resource request to the base client's
 * interceptRequest as a URL string plus the request headers.
 */
package app.core;

import android.annotation.TargetApi;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

@TargetApi(21)
public final  class InterceptingWebViewClient extends AdWebViewClient {
  public InterceptingWebViewClient(AdAsset adAsset, WebResourceConfig resourceConfig,
      boolean mraid) {
    super(adAsset, resourceConfig, mraid);
  }

  @Override public final WebResourceResponse shouldInterceptRequest(WebView webView,
      WebResourceRequest webResourceRequest) {
    // A null request, or one without a URL, returns null, and the WebView then loads the resource
    // itself.
    if (webResourceRequest != null && webResourceRequest.getUrl() != null) {
      return interceptRequest(webView, webResourceRequest.getUrl().toString(),
          webResourceRequest.getRequestHeaders());
    }
    return null;
  }
}
