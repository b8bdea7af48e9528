// Stand-in for a Mobile Ads SDK internal: the provider state of a provider graph (over its main signal set), read by its presenter; the SDK's graph is not rebuilt here, so it provides nothing.
package app.core;

public final class ProviderStateFactory implements ClientListener {
    public ProviderStateFactory(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}
