package app.core;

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
}
