// Stand-in for a Mobile Ads SDK internal: the content factory of a provider graph (over the context, settings, timers, request and signal sources); the SDK's graph is not rebuilt here, so it provides nothing.
package app.core;

public final class ProviderContentFactory implements ClientListener {
    public ProviderContentFactory(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}
