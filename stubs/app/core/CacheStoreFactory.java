// Stand-in for a Mobile Ads SDK internal: a provider of the ad component graph (the ad response cache store); no ad graph
// is built here, so it provides nothing.
package app.core;

public final class CacheStoreFactory implements Provider2, ClientListener, ValueProvider {
    public CacheStoreFactory(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}
