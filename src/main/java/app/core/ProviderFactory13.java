/*
 * Provider that builds a new WebViewAdLoader on each get from four providers: the context, the
 * asset from a page asset provider's holder, the request config and a config source. Each provider
 * is cast to one specific type, so a provider of the wrong type fails with ClassCastException at
 * get, not at construction.
 */
package app.core;

import android.content.Context;

public final class ProviderFactory13 implements ClientListener {
    public final Provider5 contextProvider;
    public final Provider5 configProvider;
    public final Provider5 settingsProvider;
    public final Provider5 signalsProvider;

    public ProviderFactory13(Provider5 contextProvider, Provider5 configProvider, Provider5 settingsProvider, Provider5 signalsProvider) {

        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.settingsProvider = settingsProvider;
        this.signalsProvider = signalsProvider;
    }

    @Override
    public final Object get() {
        Context context = ((ContextSource) this.contextProvider).getContext();
        AdAsset asset = ((PageAssetProvider) this.configProvider).holder.asset;
        AdRequestInfo2 requestInfo = ((ConfigProvider2) this.settingsProvider).getConfig();
        ConfigSource source = ((ValueSupplier13) this.signalsProvider).getSource();

        return new WebViewAdLoader(context, asset, requestInfo, source);
    }
}
