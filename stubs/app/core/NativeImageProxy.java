// Stand-in for a Mobile Ads SDK internal: the proxy of a remote native ad image.
package app.core;

public class NativeImageProxy {
    public NativeImageProxy(Object... values) {
    }
}
