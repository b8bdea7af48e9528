// Stand-in for a Mobile Ads SDK internal: a provider of the ad component graph (context signal source); no ad graph
// is built here, so it provides nothing.
package app.core;

public final class ContextSignalSourceFactory implements Provider2, ClientListener, ValueProvider {
    public ContextSignalSourceFactory(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}
