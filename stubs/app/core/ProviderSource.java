/** Stand-in for a Mobile Ads SDK internal: a source of an ad loader or its settings, read through get(). */
package app.core;

public interface ProviderSource {
    Object get();

    /** Starts a load of the given request; a source that cannot load answers no future. */
    default CallbackFuture fetch(ProviderRequest request, ProviderRegistry registry, Object extra) {
        return null;
    }
}
