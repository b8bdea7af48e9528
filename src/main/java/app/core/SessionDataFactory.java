/*
 * Each get call builds a new AdBinderStub from three providers: the default value of the session
 * provider's flag source, a native ad, and a result value. The providers must be a FlagSupplier
 * and a SupplierAdapter2 where cast, or get throws ClassCastException.
 */
package app.core;

public final class SessionDataFactory implements ClientListener {
    public final Provider5 configProvider;
    public final Provider5 infoProvider;
    public final Provider5 sessionProvider;

    @Override
    public final Object get() {
        String source = ((FlagSupplier) this.sessionProvider).source.defaultValue;
        InternalNativeAd nativeAd = (InternalNativeAd) this.configProvider.get();
        ResultHolder2 result = ((SupplierAdapter2) this.infoProvider).getValue();
        return new AdBinderStub(source, nativeAd, result);
    }

    public SessionDataFactory(Provider5 sessionProvider, Provider5 configProvider, Provider5 infoProvider) {
        this.sessionProvider = sessionProvider;
        this.configProvider = configProvider;
        this.infoProvider = infoProvider;
    }
}
