// Stand-in for a Mobile Ads SDK internal: the ads registry's config provider (from its listener source and host); AdsComponentRegistry's decompiled name for
// it was ConfigFactory, another class's. The SDK's registry is not rebuilt here: it provides nothing.
package app.core;

public final class AdConfigFactory implements ClientListener {
    public AdConfigFactory(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}
