// Stand-in for a Mobile Ads SDK internal: wraps a dependency provider so that it is asked once,
// when first needed (a CachedProvider).
package app.core;

public final class CachedProviders {
    private CachedProviders() {
    }

    public static CachedProvider provider(InstanceProvider delegate) {
        return CachedProvider.wrap(delegate);
    }
}
