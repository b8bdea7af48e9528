// Stand-in for a Mobile Ads SDK internal: the signals component's provider of the request's
// config (AppComponent's; its decompiled name was ConfigProvider, the lazy JSON flag reader's).
// It gives the request parcel the component was built for.
package app.core;

public final class AdRequestConfigSupplier implements ClientListener {
    public final ConfigHolder12 holder;

    public AdRequestConfigSupplier(ConfigHolder12 holder) {
        this.holder = holder;
    }

    @Override
    public Object get() {
        return holder.config;
    }
}
