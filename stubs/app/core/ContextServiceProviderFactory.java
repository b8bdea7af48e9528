// Stand-in for a Mobile Ads SDK internal: the service provider factory of a provider graph (over its context holder); it provides nothing.
package app.core;

public final class ContextServiceProviderFactory implements ClientListener {
    public ContextServiceProviderFactory(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}
