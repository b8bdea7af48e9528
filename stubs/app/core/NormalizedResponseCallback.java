// Stand-in for a Mobile Ads SDK internal: told of a normalised ad response.
package app.core;

public class NormalizedResponseCallback {
    public NormalizedResponseCallback(Object... values) {
    }
}
