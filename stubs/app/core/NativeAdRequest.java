// Stand-in for a Mobile Ads SDK internal: a request for a native ad.
package app.core;

public class NativeAdRequest {
    public NativeAdRequest(Object... values) {
    }
}
