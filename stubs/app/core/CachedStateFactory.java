// Stand-in for a Mobile Ads SDK internal: a provider of the ad component graph (the cached render state); no ad graph
// is built here, so it provides nothing.
package app.core;

public final class CachedStateFactory implements Provider2, ClientListener, ValueProvider {
    public CachedStateFactory(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}
