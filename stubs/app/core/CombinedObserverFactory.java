// Stand-in for a Mobile Ads SDK internal: a provider of the ad component graph (combined observer); no ad graph
// is built here, so it provides nothing.
package app.core;

public final class CombinedObserverFactory implements Provider2, ClientListener, ValueProvider {
    public CombinedObserverFactory(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}
