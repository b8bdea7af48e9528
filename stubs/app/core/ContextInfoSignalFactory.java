// Stand-in for a Mobile Ads SDK internal: a provider of the ad component graph (context info signal); no ad graph
// is built here, so it provides nothing.
package app.core;

public final class ContextInfoSignalFactory implements Provider2, ClientListener, ValueProvider {
    public ContextInfoSignalFactory(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}
