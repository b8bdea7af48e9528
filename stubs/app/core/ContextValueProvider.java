// Stand-in for a Mobile Ads SDK internal: a provider of the ad component graph (context value); no ad graph
// is built here, so it provides nothing.
package app.core;

public final class ContextValueProvider implements Provider2, ClientListener, ValueProvider {
    public ContextValueProvider(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}
