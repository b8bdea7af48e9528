// Stand-in for a Mobile Ads SDK internal: a provider module.
package app.core;

public final class ProviderModule {
}
