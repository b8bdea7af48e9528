// Stand-in for a Mobile Ads SDK internal: the context supplier of a provider graph (over its shared instances and settings); the SDK's graph is not rebuilt here, so it provides nothing.
package app.core;

public final class ProviderContextSupplier implements ClientListener {
    public ProviderContextSupplier(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}
