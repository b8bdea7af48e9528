// Stand-in for a Mobile Ads SDK internal: the page of a native ad overlay, its base url and html.
package app.core;

public class NativeAdInfo1 {
    public String baseUrl;
    public String html;
}
