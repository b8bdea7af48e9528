// Stand-in for a Mobile Ads SDK internal: a provider of the ad component graph (the ad context); no ad graph
// is built here, so it provides nothing.
package app.core;

public final class ContextFactory implements Provider2, ClientListener, ValueProvider {
    public ContextFactory(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}
