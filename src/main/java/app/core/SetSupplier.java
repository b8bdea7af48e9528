package app.core;

import java.util.Set;

public final class SetSupplier implements ClientListener {
    public final Provider5 provider;

    public SetSupplier(Provider5 provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        Provider6 setProvider6 = (Provider6) provider;
        return new ServiceConfig2(setProvider6.get());
    }

    /** The set of listeners the dispatcher is built from, as the provider gives it. */
    public final Set zzb() {
        return (Set) ((Provider6) provider).get();
    }
}
