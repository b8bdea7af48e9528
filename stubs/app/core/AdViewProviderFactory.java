// Stand-in for a Mobile Ads SDK internal: the view provider of the ads registry (from its host); AdsComponentRegistry's decompiled name for
// it was ViewProvider, another class's. The SDK's registry is not rebuilt here: it provides nothing.
package app.core;

public final class AdViewProviderFactory implements ClientListener {
    public AdViewProviderFactory(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}
