// Stand-in for a Mobile Ads SDK internal: checks the native ad support.
package app.core;

public class NativeAdSupportRunnable {
    public NativeAdSupportRunnable(Object... values) {
    }
}
