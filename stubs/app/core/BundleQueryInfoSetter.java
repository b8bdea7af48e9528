// Stand-in for a Mobile Ads SDK internal: the bundle query info setter, holding the query parameters
// it sets (or null).
package app.core;

public class BundleQueryInfoSetter {
    public final String params;

    public BundleQueryInfoSetter(String params) {
        this.params = params;
    }
}
