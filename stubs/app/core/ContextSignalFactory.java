// Stand-in for a Mobile Ads SDK internal: a provider of the ad component graph (the request context signal); no ad graph
// is built here, so it provides nothing.
package app.core;

public final class ContextSignalFactory implements Provider2, ClientListener, ValueProvider {
    public ContextSignalFactory(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}
