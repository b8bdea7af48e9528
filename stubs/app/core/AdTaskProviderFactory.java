// Stand-in for a Mobile Ads SDK internal: the task provider of the ads registry (from its executor and listener providers); AdsComponentRegistry's decompiled name for
// it was TaskProvider, another class's. The SDK's registry is not rebuilt here: it provides nothing.
package app.core;

public final class AdTaskProviderFactory implements ClientListener {
    public AdTaskProviderFactory(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}
