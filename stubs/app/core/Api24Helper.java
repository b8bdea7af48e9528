// Stand-in for a Mobile Ads SDK internal: platform helpers for API 24.
package app.core;

public class Api24Helper extends WebViewAdapter {
}
