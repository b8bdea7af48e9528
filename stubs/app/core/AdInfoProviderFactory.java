// Stand-in for a Mobile Ads SDK internal: the provider of the ad info in the signals component
// (AppComponent), built from the defaults provider; its decompiled name was AdInfoProvider, the
// app state detector's provider. No ads runtime runs here: it provides nothing.
package app.core;

public final class AdInfoProviderFactory implements ClientListener {
    public final Object defaults;

    public AdInfoProviderFactory(Object defaults) {
        this.defaults = defaults;
    }

    @Override
    public Object get() {
        return null;
    }
}
