// Stand-in for a Mobile Ads SDK internal: the proxy of a remote native custom template ad.
package app.core;

public class NativeCustomTemplateAdProxy {
    public NativeCustomTemplateAdProxy(Object... values) {
    }
}
