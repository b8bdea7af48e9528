// Stand-in for a Mobile Ads SDK internal: a provider of the ad component graph (collection); no ad graph
// is built here, so it provides nothing.
package app.core;

public final class CollectionFactory implements Provider2, ClientListener, ValueProvider {
    public CollectionFactory(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}
