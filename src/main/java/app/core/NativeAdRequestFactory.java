/*
 * Factory that makes a new NativeAdRequest on each provide call. It fetches a pattern matcher,
 * config cache, config snapshot and callback from its four providers in that order.
 */
package app.core;

public final class NativeAdRequestFactory implements ClientListener {
    public final Provider5 matcherProvider;
    public final Provider5 cacheProvider;
    public final Provider5 snapshotProvider;
    public final Provider5 callbackProvider;

    public NativeAdRequestFactory(Provider5 matcherProvider, Provider5 cacheProvider, Provider5 snapshotProvider, Provider5 callbackProvider) {
        this.matcherProvider = matcherProvider;
        this.cacheProvider = cacheProvider;
        this.snapshotProvider = snapshotProvider;
        this.callbackProvider = callbackProvider;
    }

    @Override
    public final NativeAdRequest provide() {
        // Each provided value is cast to the type the constructor needs. A provider that returns
        // another type throws ClassCastException before any object is built.
        PatternMatcher matcher = (PatternMatcher) this.matcherProvider.provide();
        ConfigCache cache = (ConfigCache) this.cacheProvider.provide();
        ConfigSnapshot snapshot = (ConfigSnapshot) this.snapshotProvider.provide();
        Callback callback = (Callback) this.callbackProvider.provide();
        return new NativeAdRequest(matcher, cache, snapshot, callback);
    }
}
