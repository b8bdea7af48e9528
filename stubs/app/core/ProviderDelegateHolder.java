// Stand-in for a Mobile Ads SDK internal: the holder of a provider graph's delegate set (over its extra signal set); the SDK's graph is not rebuilt here, so it provides nothing.
package app.core;

public final class ProviderDelegateHolder implements ClientListener {
    public ProviderDelegateHolder(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}
