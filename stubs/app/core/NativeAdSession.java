// Stand-in for a Mobile Ads SDK internal: the OMID session of a native ad.
package app.core;

public class NativeAdSession {
    public NativeAdSession(Object... values) {
    }
}
