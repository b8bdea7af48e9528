// Stand-in for a Mobile Ads SDK internal: a provider of the list of its providers' values.
package app.core;

public final class ProviderList {
    public static ProviderListBuilder builder() {
        return new ProviderListBuilder();
    }
}
