// Stand-in for a Mobile Ads SDK internal: the ads registry's event provider (from its consent and host providers); AdsComponentRegistry's decompiled name for
// it was EventProvider, another class's. The SDK's registry is not rebuilt here: it provides nothing.
package app.core;

public final class AdEventProviderFactory implements ClientListener {
    public AdEventProviderFactory(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}
