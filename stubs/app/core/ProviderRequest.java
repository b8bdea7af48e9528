/** Stand-in for a Mobile Ads SDK internal: a load request, keyed by its ad unit. */
package app.core;

public class ProviderRequest {
    public final Object key;

    public ProviderRequest(Object key) {
        this.key = key;
    }
}
