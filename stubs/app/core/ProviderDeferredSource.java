// Stand-in for a Mobile Ads SDK internal: the deferred signal source of a provider graph (over its context holder and content provider); the SDK's graph is not rebuilt here, so it provides nothing.
package app.core;

public final class ProviderDeferredSource implements ClientListener {
    public ProviderDeferredSource(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}
