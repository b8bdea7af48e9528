// Stand-in for a Mobile Ads SDK internal: a provider of the ad component graph (context view); no ad graph
// is built here, so it provides nothing.
package app.core;

public final class ContextViewFactory implements Provider2, ClientListener, ValueProvider {
    public ContextViewFactory(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}
