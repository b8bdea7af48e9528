// Stand-in for the Mobile Ads SDK's ad web view client type, as an ad web view hands it out.
package app.core;

public interface WebViewClientBase {
}
