// Stand-in for a Mobile Ads SDK internal: a provider of the ad component graph (context binding); no ad graph
// is built here, so it provides nothing.
package app.core;

public final class ContextBindingFactory implements Provider2, ClientListener, ValueProvider {
    public ContextBindingFactory(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}
