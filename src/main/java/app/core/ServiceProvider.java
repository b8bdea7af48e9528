/*
 * Builds a new BannerRtbAdapterWrapper on every get, from a Context and an AdLoaderBase taken
 * fresh from their two providers; a provider returning another type makes its cast throw.
 */
package app.core;

import android.content.Context;

public final class ServiceProvider implements ClientListener {
    public final Provider5 contextProvider;
    public final Provider5 specProvider;

    public ServiceProvider(Provider5 contextProvider, Provider5 specProvider) {
        this.contextProvider = contextProvider;
        this.specProvider = specProvider;
    }

    @Override // app.core.ClientListener
    public final BannerRtbAdapterWrapper get() {
        Context context = (Context) this.contextProvider.get();
        AdLoaderBase spec = (AdLoaderBase) this.specProvider.get();
        return new BannerRtbAdapterWrapper(context, spec);
    }
}
