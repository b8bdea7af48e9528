// Stand-in for a Mobile Ads SDK internal: the properties of a native ad.
package app.core;

public class NativeAdProperties {
    public NativeAdProperties(Object... values) {
    }
}
