// Stand-in for a Mobile Ads SDK internal: a provider of the ad component graph (composite listener); no ad graph
// is built here, so it provides nothing.
package app.core;

public final class CompositeListenerFactory implements Provider2, ClientListener, ValueProvider {
    public CompositeListenerFactory(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}
