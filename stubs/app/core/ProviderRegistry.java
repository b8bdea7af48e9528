/** Stand-in for a Mobile Ads SDK internal: the loaders registered for each request key. */
package app.core;

public interface ProviderRegistry {
    ServiceLocator2 get(Object key);
}
