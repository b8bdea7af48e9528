/*
 * Wires a graph of Provider5 objects from a ComponentModule and a ConfigHolder12, all built once
 * in the constructor and kept in final fields. Each provider is created after the ones it takes as
 * arguments, so the assignments cannot be reordered freely. Four signal providers are collected
 * into a keyed map, which feeds a set factory, then a set provider, and finally signalsSupplier,
 * which getRequestModel reads. The other public methods either read a provider or build a fresh
 * fetcher or collector from the shared background executor and the configuration's dependencies.
 */
package app.core;

import android.content.pm.PackageInfo;

import java.util.LinkedHashMap;
import java.util.List;

public final class AppComponent {
    public final ComponentModule settings;
    public final ConfigHolder12 dependencies;
    public final Provider5 signalsProvider;
    public final Provider5 importsProvider;
    public final Provider5 configProvider;
    public final Provider5 requestProvider;
    public final Provider5 executorProvider;
    public final Provider5 adUnitIdSupplier;
    public final Provider5 signalGenerator;
    public final Provider5 schedulerFactory;
    public final Provider5 contextBoundProvider;
    public final Provider5 itemProvider;
    public final Provider5 bundleProvider;
    public final Provider5 adInfoProvider;
    public final Provider5 gbidFlagSupplier;
    public final Provider5 signalGeneratorProvider;
    public final Provider5 signalsPersistence;
    public final Provider5 stringSupplier;
    public final Provider5 gmsSignalsProvider;
    public final Provider5 buildUrlProvider;
    public final Provider5 httpProvider;
    public final Provider5 preProcessProvider;
    public final Provider5 providerMap;
    public final Provider5 providerSetFactory;
    public final Provider5 providerSet;
    public final Provider5 setProvider;
    public final Provider5 signalsSupplier;

    /**
     * Field initializers, including launchInfo, run before this body, so the launch time is taken
     * before any provider is built. importsProvider, configProvider and requestProvider must exist
     * before executorProvider, and adUnitIdSupplier must exist before every provider that takes
     * it.
     */
    public AppComponent(ComponentModule componentModule, ConfigHolder12 configHolder) {
        this.settings = componentModule;
        this.dependencies = configHolder;
        Provider5 protectedProvider = componentModule.protectedProvider;
        this.signalsProvider = BlankHolder.provider(new ProtectedSignalsProvider(protectedProvider));
        this.importsProvider = new ImportsProviderFactory(configHolder);
        this.configProvider = new AdRequestConfigSupplier(configHolder);
        this.requestProvider = new RequestProvider(configHolder);
        this.executorProvider = new ExecutorProvider(NullProviderHolder.INSTANCE, componentModule.signalsProvider, componentModule.importsProvider, DefaultHolder.INSTANCE, this.importsProvider, this.configProvider, this.requestProvider);
        this.adUnitIdSupplier = new AdUnitIdSupplier(configHolder);
        this.signalGenerator = new AppSignalGeneratorFactory(SignalSourceHolder.INSTANCE, componentModule.signalsProvider, this.adUnitIdSupplier, DefaultHolder.INSTANCE);
        this.schedulerFactory = new SchedulerFactory3(NullProviderHolder.INSTANCE, this.importsProvider, componentModule.signalsProvider, componentModule.unit, componentModule.importsProvider, DefaultHolder.INSTANCE, this.adUnitIdSupplier);
        this.contextBoundProvider = new ContextBoundProvider(DefaultsHolder.INSTANCE, DefaultHolder.INSTANCE, componentModule.signalsProvider);
        this.itemProvider = new ItemProvider(SingletonHolder2.INSTANCE, DefaultHolder.INSTANCE, this.adUnitIdSupplier);
        this.bundleProvider = new BundleProviderFactory(Globals.INSTANCE, componentModule.importsProvider, componentModule.signalsProvider);
        this.adInfoProvider = new AdInfoProviderFactory(DefaultHolder.INSTANCE);
        this.gbidFlagSupplier = new GbidFlagSupplier(configHolder);
        // Needs gbidFlagSupplier, requestProvider and adUnitIdSupplier, all assigned above.
        this.signalGeneratorProvider = new SignalGeneratorProvider(componentModule.unit, this.gbidFlagSupplier, this.requestProvider, SignalHolderDefaults.INSTANCE, DefaultHolder.INSTANCE, this.adUnitIdSupplier, componentModule.importsProvider);
        this.signalsPersistence = new SignalsPersistence(this.adUnitIdSupplier, ParcelFactory.INSTANCE, componentModule.unit, componentModule.importsProvider, DefaultHolder.INSTANCE);
        this.stringSupplier = new StringSupplier(configHolder);
        this.gmsSignalsProvider = BlankHolder.provider(GmsSignalsSource.INSTANCE);
        this.buildUrlProvider = BlankHolder.provider(BuildUrlSource.INSTANCE);
        this.httpProvider = BlankHolder.provider(HttpSource.INSTANCE);
        this.preProcessProvider = BlankHolder.provider(PreProcessSource.INSTANCE);
        // Sized for the four signal keys added below; the backing LinkedHashMap keeps entries in
        // the order they are put.
        ValueMapBuilder valueMap = ValueMap.ofSize(4);
        SignalKey gmsKey = SignalKey.GMS_SIGNALS;
        Provider5 gmsProvider = this.gmsSignalsProvider;
        StringUtil.addEntry(gmsKey, "key", gmsProvider, "provider", valueMap.entries, gmsKey, gmsProvider);
        SignalKey buildUrlKey = SignalKey.BUILD_URL;
        Provider5 buildUrlLocal = this.buildUrlProvider;
        StringUtil.addEntry(buildUrlKey, "key", buildUrlLocal, "provider", valueMap.entries, buildUrlKey, buildUrlLocal);
        SignalKey httpKey = SignalKey.HTTP;
        Provider5 httpLocal = this.httpProvider;
        StringUtil.addEntry(httpKey, "key", httpLocal, "provider", valueMap.entries, httpKey, httpLocal);
        SignalKey preProcessKey = SignalKey.PRE_PROCESS;
        Provider5 preProcessLocal = this.preProcessProvider;
        // The fourth entry is added inline: key and provider are null-checked under the names
        // "key" and "provider", then put into the same entries map that the addEntry calls above
        // receive.
        LinkedHashMap map = valueMap.entries;
        Preconditions2.checkNotNull(preProcessKey, "key");
        Preconditions2.checkNotNull(preProcessLocal, "provider");
        map.put(preProcessKey, preProcessLocal);
        // Built only after all four entries are in, so the map handed to ProviderSetFactory is
        // complete.
        this.providerMap = valueMap.build();
        Provider5 thisProvider = this.settings.signalsProvider;
        Provider5 defaultLocal = DefaultHolder.INSTANCE;
        this.providerSetFactory = BlankHolder.provider(new ProviderSetFactory(this.stringSupplier, thisProvider, defaultLocal, this.providerMap));
        // The set is assembled from a single collection provider, providerSetFactory; setProvider
        // and then signalsSupplier are layered on top of it in that order.
        SetProviderBuilder chain = SetProvider6.newBuilder(0, 1);
        chain.collectionProviders.add(this.providerSetFactory);
        this.providerSet = chain.build();
        this.setProvider = new SetProvider9(this.providerSet);
        Provider5 defaultLocal2 = DefaultHolder.INSTANCE;
        Provider5 superLocal = this.settings.importsProvider;
        this.signalsSupplier = BlankHolder.provider(new ExecutorProvider3(defaultLocal2, superLocal, this.setProvider));
    }

    /**
     * Reads signalsSupplier and casts the result; a value of another type throws
     * ClassCastException here.
     */
    public final Clock3 getRequestModel() {
        return (Clock3) this.signalsSupplier.get();
    }

    /**
     * Every call builds a new SignatureSource and SignatureFetcher around the shared background
     * executor, the "ms" string from the dependency extras, and the package info.
     */
    public final SignatureFetcher createConfigRequest() {
        SignatureSource builder = new SignatureSource();
        Executor2 executor = BackgroundHolder.backgroundExecutor;
        Preconditions2.checkNotNull(executor);
        // Bundle.getString yields null when "ms" is absent; the value passes through requireString
        // before it reaches the fetcher.
        String s = Preconditions2.requireString(this.dependencies.dependencies.extras.getString("ms"));
        PackageInfo packageInfo = this.dependencies.dependencies.packageInfo;
        return new SignatureFetcher(builder, executor, s, packageInfo);
    }

    /**
     * Returns whatever the wrapped ProtectedSignalsProvider supplies, cast to ProtectedSignals.
     */
    public final ProtectedSignals getSignals() {
        return (ProtectedSignals) this.signalsProvider.get();
    }

    /**
     * Each call builds a new ImportSource and ImportCollector over the dependency entries list,
     * which is null-checked like the executor.
     */
    public final ImportCollector createImportCollector() {
        ImportSource source = new ImportSource();
        Executor2 executor = BackgroundHolder.backgroundExecutor;
        Preconditions2.checkNotNull(executor);
        List imports = this.dependencies.dependencies.entries;
        Preconditions2.checkNotNull(imports);
        return new ImportCollector(source, executor, imports);
    }

    /** When the component, and with it the SDK, was set up in this process. */
    public final LaunchInfo launchInfo = new LaunchInfo(System.currentTimeMillis());

    /**
     * Returns the same instance on every call, so the start time never changes after construction.
     */
    public final LaunchInfo getLaunchInfo() {
        return launchInfo;
    }

    /** The time the SDK started, for the elapsed-time signal. */
    public static final class LaunchInfo {
        /**
         * Wall-clock milliseconds since the epoch, as given by System.currentTimeMillis.
         */
        public final long startTimeMillis;

        public LaunchInfo(long startTimeMillis) {
            this.startTimeMillis = startTimeMillis;
        }
    }
}
