// Stand-in for a Mobile Ads SDK internal: the ads registry's client provider (from its host); AdsComponentRegistry's decompiled name for
// it was ClientFactory, another class's. The SDK's registry is not rebuilt here: it provides nothing.
package app.core;

public final class AdRegistryClientFactory implements ClientListener {
    public AdRegistryClientFactory(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}
