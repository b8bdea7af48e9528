/*
 * Builds ad web views through WindowIdHolder's sibling factory WebViewFactory, passing the same
 * context, signal, timeout, config, experiment and network objects every time so that only the ad
 * size and the per-request ad and session info vary. A new ContextDelegate wrapping this factory
 * is created for each view. createRequest casts the result to AdWebView; createView returns it as
 * a plain AdAsset.
 */
package app.core;

import android.content.Context;

final public class AdRequestFactory {
  public final Context context;
  public final CookieHolder signals;
  public final TimeoutAwaiter timeouts;
  public final ConfigSource csiConfig;
  public final ComponentPair experiments;
  public final WebResourceConfig networkInfo;
  public final DelayedTimer clock;

  public final AdWebView createRequest(AdSizeConfig target, AdRequestInfo2 ad, SessionInfo2 info)
      throws WebViewInitException {
    // Both boolean arguments are false and one argument is null in both methods. The cast assumes
    // that WebViewFactory returns an AdWebView for this argument set, and it throws
    // ClassCastException otherwise.
    return (AdWebView) WebViewFactory.create(context, AdSizeUtils.fromRequest(target), target.sizeName, false, false, signals,
        timeouts, csiConfig, null, new ContextDelegate(this), experiments, networkInfo, ad, info);
  }

  /** Builds the web view of a native ad's template, sized from the request's ad size as createRequest does. */
  public final AdAsset createView(AdSize target, AdRequestInfo2 ad, SessionInfo2 info)
      throws WebViewInitException {
    return WebViewFactory.create(context, AdSizeUtils.fromRequest(target), target.sizeName, false, false, signals,
        timeouts, csiConfig, null, new ContextDelegate(this), experiments, networkInfo, ad, info);
  }

  public AdRequestFactory(WebViewFactory route, Context context, CookieHolder signals, TimeoutAwaiter timeouts,
      ConfigSource csiConfig, ComponentPair experiments, WebResourceConfig networkInfo, DelayedTimer clock) {
    this.context = context;
    this.signals = signals;
    this.timeouts = timeouts;
    this.csiConfig = csiConfig;
    this.experiments = experiments;
    this.networkInfo = networkInfo;
    this.clock = clock;
  }
}
