// Stand-in for a Mobile Ads SDK internal: the ads registry's bundle provider; AdsComponentRegistry's decompiled name for
// it was BundleFactory, another class's. The SDK's registry is not rebuilt here: it provides nothing.
package app.core;

public final class AdBundleFactory implements ClientListener {
    public AdBundleFactory(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}
