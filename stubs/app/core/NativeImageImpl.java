// Stand-in for a Mobile Ads SDK internal: a native ad image.
package app.core;

public class NativeImageImpl {
    public NativeImageImpl(Object... values) {
    }
}
