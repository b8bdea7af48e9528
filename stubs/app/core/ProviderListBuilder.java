// Stand-in for a Mobile Ads SDK internal: builds a list provider.
package app.core;

public final class ProviderListBuilder {
}
