// Stand-in for a Mobile Ads SDK internal: a dagger factory over two providers and a defaults provider (not the
// session ValueSupplier); no ad graph is built here, so it provides nothing.
package app.core;

public final class TripleProviderFactory implements ClientListener {
    public TripleProviderFactory(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}
