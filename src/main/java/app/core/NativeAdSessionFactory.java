/*
 * Builds a new NativeAdSession from seven provided values on each call. Four providers are cast to
 * concrete classes and read through their own methods (get, getResult, getSource, provide). The
 * initializer, pinger and string come through the plain Provider5 interface.
 */
package app.core;

import android.content.Context;

public final class NativeAdSessionFactory implements ClientListener {
    public final Provider5 contextProvider;
    public final Provider5 adRequestProvider;
    public final Provider5 adSizeProvider;
    public final Provider5 adUnitIdProvider;
    public final Provider5 initializerProvider;
    public final Provider5 pingerProvider;
    public final Provider5 stringProvider;

    public NativeAdSessionFactory(Provider5 contextProvider, Provider5 adRequestProvider, Provider5 adSizeProvider, Provider5 adUnitIdProvider, Provider5 initializerProvider, Provider5 pingerProvider, Provider5 stringProvider) {
        this.contextProvider = contextProvider;
        this.adRequestProvider = adRequestProvider;
        this.adSizeProvider = adSizeProvider;
        this.adUnitIdProvider = adUnitIdProvider;
        this.initializerProvider = initializerProvider;
        this.pingerProvider = pingerProvider;
        this.stringProvider = stringProvider;
    }

    @Override
    public final Object provide() {
        // The context, request, source and settings providers must be these exact classes. If not,
        // the casts throw ClassCastException before the session is made.
        Context context = ((ContextSource) this.contextProvider).get();
        AdRequestParcel adRequest = ((ContextProvider2) this.adRequestProvider).getResult();
        ConfigSource adSize = ((ValueSupplier13) this.adSizeProvider).getSource();
        StorageSettings adUnitId = ((StorageSettingsProvider) this.adUnitIdProvider).provide();
        MobileAdsInitializer initializer = (MobileAdsInitializer) this.initializerProvider.provide();
        CuiPinger pinger = (CuiPinger) this.pingerProvider.provide();
        // The last argument is whatever string the string provider returns, passed through
        // unchanged.
        String value = (String) this.stringProvider.provide();
        return new NativeAdSession(context, adRequest, adSize, adUnitId, initializer, pinger, value);
    }
}
