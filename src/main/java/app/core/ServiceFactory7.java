/*
 * Assembles a new AdViewImpl on each get() from ten injected providers. Some providers are called
 * for their values, while others are cast to concrete holder types whose fields are read directly,
 * so each provider must be of the expected class or the cast throws ClassCastException. The size
 * spec, view and signal source go through Preconditions2.checkNotNull, and the ad asset is passed
 * on as read.
 */
package app.core;

import android.content.Context;
import android.view.View;

import java.util.concurrent.Executor;

public final class ServiceFactory7 implements ClientListener {
    public final Provider5 resourceSource;
    public final Provider5 contextProvider;
    public final Provider5 hostProvider;
    public final Provider5 viewProvider;
    public final Provider5 adAssetProvider;
    public final Provider5 signalSourceProvider;
    public final Provider5 appSettingsProvider;
    public final Provider5 refreshSetProvider;
    public final Provider5 eventLoggerProvider;
    public final Provider5 executorProvider;

    @Override
    public final AdViewImpl get() {
        ServiceBundleFactory bundle;
        AdServices adServices;
        Context context;
        SizeSpecProvider sizeHolder;
        SizeSpec sizeSpec;
        ViewSupplier viewSupplier;
        View view;
        AdAssetHolder assetHolder;
        AdAsset adAsset;
        SignalSourceHolder signalHolder;
        SignalSource signalSource;
        ValueSupplier9 settingsProvider;
        AppSettings appSettings;
        SetWrapper2 refreshSet;
        ValueProvider2 eventLogger;
        Executor bgExecutor;

        bundle = (ServiceBundleFactory) this.resourceSource;
        // The first provider is cast to ServiceBundleFactory so that its typed get() can be
        // called.
        adServices = bundle.get();
        context = (Context) contextProvider.get();
        sizeHolder = (SizeSpecProvider) hostProvider;
        // Read straight from the holder's field rather than through get(), so the value is
        // whatever the holder holds at this moment.
        sizeSpec = sizeHolder.holder.sizeSpec;
        Preconditions2.checkNotNull(sizeSpec);
        viewSupplier = (ViewSupplier) viewProvider;
        view = viewSupplier.source.view;
        Preconditions2.checkNotNull(view);
        assetHolder = (AdAssetHolder) adAssetProvider;
        adAsset = assetHolder.holder.adAsset;
        signalHolder = (SignalSourceHolder) signalSourceProvider;
        signalSource = signalHolder.holder.signalSource;
        Preconditions2.checkNotNull(signalSource);
        settingsProvider = (ValueSupplier9) appSettingsProvider;
        // Taken through getDelegate() on the concrete supplier instead of the provider's get().
        appSettings = settingsProvider.getDelegate();
        refreshSet = (SetWrapper2) refreshSetProvider.get();
        // Wrapped by DoubleCheck.of instead of being resolved, so AdViewImpl receives a provider
        // of the logger rather than the logger itself.
        eventLogger = DoubleCheck.of(eventLoggerProvider);
        bgExecutor = (Executor) executorProvider.get();

        return new AdViewImpl(adServices, context, sizeSpec, view, adAsset, signalSource, appSettings, refreshSet, eventLogger, bgExecutor);
    }

    public ServiceFactory7(Provider5 source, Provider5 contextProvider, Provider5 hostProvider, Provider5 viewProvider, Provider5 adAssetProvider, Provider5 signalSourceProvider, Provider5 appSettingsProvider, Provider5 refreshSetProvider, Provider5 eventLoggerProvider, Provider5 executorProvider) {
        this.resourceSource = source;
        this.contextProvider = contextProvider;
        this.hostProvider = hostProvider;
        this.viewProvider = viewProvider;
        this.adAssetProvider = adAssetProvider;
        this.signalSourceProvider = signalSourceProvider;
        this.appSettingsProvider = appSettingsProvider;
        this.refreshSetProvider = refreshSetProvider;
        this.eventLoggerProvider = eventLoggerProvider;
        this.executorProvider = executorProvider;
    }
}
