// Stand-in for a Mobile Ads SDK internal: a provider of the ad component graph (the cache session); no ad graph
// is built here, so it provides nothing.
package app.core;

public final class CacheSessionFactory implements Provider2, ClientListener, ValueProvider {
    public CacheSessionFactory(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}
