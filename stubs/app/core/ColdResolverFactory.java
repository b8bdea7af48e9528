// Stand-in for a Mobile Ads SDK internal: a provider of the ad component graph (cold resolver); no ad graph
// is built here, so it provides nothing.
package app.core;

public final class ColdResolverFactory implements Provider2, ClientListener, ValueProvider {
    public ColdResolverFactory(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}
