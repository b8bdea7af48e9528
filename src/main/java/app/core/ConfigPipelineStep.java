/*
 * Builds a signal-collection pipeline from a component holder and starts it. apply reads the app
 * context, executors, runtime and config settings through component, builds or wraps twelve signal
 * sources, gathers them into one HashUtil and hands that to a SignalCollector2, which fills a new
 * JSONObject. The background executor is read from TaskExecutors.backgroundExecutor and
 * null-checked before each use. A scheduled executor is fetched from app.executors through zzb()
 * at each point where one is needed, rather than being kept in a local.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONObject;

public final class ConfigPipelineStep implements ThrowingFunction {
    /**
     * Supplies every input apply needs: the app's context, executors, runtime, flag source and
     * config, plus the config settings and the signals provider.
     */
    public final ComponentHolder component;

    @Override
    public final CallbackFuture apply(Object obj) {
        ComponentHolder firebaseRemoteConfigComponent = this.component;
        Void voidR = (Void) obj;
        Context context = firebaseRemoteConfigComponent.app.base.context;
        Preconditions2.checkNotNull(context);
        Executor2 backgroundExecutor = TaskExecutors.backgroundExecutor;
        Preconditions2.checkNotNull(backgroundExecutor);
        Preconditions2.checkNotNull(TaskExecutors.backgroundExecutor);
        ResolvedSignals.resolveName(firebaseRemoteConfigComponent.config);
        DeferredProvider provider = new DeferredProvider();
        // First input: a DeferredProvider wrapped in a DelayedProvider with a delay argument of 0
        // and a scheduled executor.
        DelayedProvider tracePerfLoggerImpl = new DelayedProvider(provider, 0L, (ScheduledExecutorService) firebaseRemoteConfigComponent.app.executors.zzb());
        SignalRegistry providerSet = new SignalRegistry();
        ScheduledExecutorService delayExecutor = (ScheduledExecutorService) firebaseRemoteConfigComponent.app.executors.zzb();
        Context context1 = firebaseRemoteConfigComponent.app.base.context;
        Preconditions2.checkNotNull(context1);
        // Second input: a DelayedSignalProvider over a new SignalRegistry, a scheduled executor
        // and the context, passed through ResolvedSignals.wrapSource with another scheduled
        // executor fetch.
        ValueSource3 delayedSignals = ResolvedSignals.wrapSource(new DelayedSignalProvider(providerSet, delayExecutor, context1), (ScheduledExecutorService) firebaseRemoteConfigComponent.app.executors.zzb());
        ClientHub componentBuilder = new ClientHub();
        Context context2 = firebaseRemoteConfigComponent.app.base.context;
        Preconditions2.checkNotNull(context2);
        ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) firebaseRemoteConfigComponent.app.executors.zzb();
        Executor2 backgroundExecutor3 = TaskExecutors.backgroundExecutor;
        Preconditions2.checkNotNull(backgroundExecutor3);
        EventListener2 configClient = firebaseRemoteConfigComponent.config;
        // The client is configured from the config's threadCount and its staticEnabled and
        // returnEnabled settings, then wrapped in a DelayedProvider in the same way as the first
        // input.
        ExecutorClient firebaseInstallationsRegistrar = ExecutorProvider.createInstance(componentBuilder, context2, scheduledExecutorService, backgroundExecutor3, configClient.threadCount, configClient.settings.staticEnabled, configClient.settings.returnEnabled);
        DelayedProvider tracePerfLoggerImpl2 = new DelayedProvider(firebaseInstallationsRegistrar, 0L, (ScheduledExecutorService) firebaseRemoteConfigComponent.app.executors.zzb());
        Executor2 backgroundExecutor4 = TaskExecutors.backgroundExecutor;
        Preconditions2.checkNotNull(backgroundExecutor4);
        DelayedProvider tracePerfLoggerImpl3 = new DelayedProvider(new DeviceInfoProvider(backgroundExecutor4), 0L, (ScheduledExecutorService) firebaseRemoteConfigComponent.app.executors.zzb());
        // DefaultSignals.INSTANCE and the ContextSignals built below, which is keyed by the
        // resolved client name, become the fifth and sixth single arguments of HashUtil.of.
        DefaultSignals defaultSignals = DefaultSignals.INSTANCE;
        Context context3 = firebaseRemoteConfigComponent.app.base.context;
        Preconditions2.checkNotNull(context3);
        String clientName = ResolvedSignals.resolveName(firebaseRemoteConfigComponent.config);
        Executor2 backgroundExecutor5 = TaskExecutors.backgroundExecutor;
        Preconditions2.checkNotNull(backgroundExecutor5);
        ContextSignals clientSignals = new ContextSignals(context3, clientName, backgroundExecutor5);
        // Six more sources fill this array slot by slot; every slot from 0 to 5 is assigned below
        // before the array is passed on.
        ValueSource3[] signalSources = new ValueSource3[6];
        AppFlagDefaults appFlagDefaults = new AppFlagDefaults();
        Executor2 backgroundExecutor6 = TaskExecutors.backgroundExecutor;
        Preconditions2.checkNotNull(backgroundExecutor6);
        Context context4 = firebaseRemoteConfigComponent.app.base.context;
        Preconditions2.checkNotNull(context4);
        signalSources[0] = new AppFlagSource(appFlagDefaults, backgroundExecutor6, context4);
        Utilities utilities = new Utilities();
        Executor2 backgroundExecutor7 = TaskExecutors.backgroundExecutor;
        Preconditions2.checkNotNull(backgroundExecutor7);
        // packages and packageName are null-checked, but packageInfo is passed as read, so only
        // the first two settings must be present.
        List<String> packageNameList = firebaseRemoteConfigComponent.config.settings.packages;
        Preconditions2.checkNotNull(packageNameList);
        signalSources[1] = new PackageFlagSource(utilities, backgroundExecutor7, packageNameList);
        SignatureSource signatureBuilder = new SignatureSource();
        Executor2 backgroundExecutor8 = TaskExecutors.backgroundExecutor;
        Preconditions2.checkNotNull(backgroundExecutor8);
        String packageName = firebaseRemoteConfigComponent.config.settings.packageName;
        Preconditions2.checkNotNull(packageName);
        PackageInfo packageInfo = firebaseRemoteConfigComponent.config.settings.packageInfo;
        signalSources[2] = new SignatureFetcher(signatureBuilder, backgroundExecutor8, packageName, packageInfo);
        ModuleFactory schedulerBuilder = new ModuleFactory();
        int threadCount = firebaseRemoteConfigComponent.config.threadCount;
        Context context5 = firebaseRemoteConfigComponent.app.base.context;
        Preconditions2.checkNotNull(context5);
        // The runtime is fetched through zzb() separately for slot 3 and for slot 5.
        AdsRuntime adsRuntime = (AdsRuntime) firebaseRemoteConfigComponent.app.runtime.zzb();
        ScheduledExecutorService scheduledExecutorService2 = (ScheduledExecutorService) firebaseRemoteConfigComponent.app.executors.zzb();
        Executor2 backgroundExecutor9 = TaskExecutors.backgroundExecutor;
        Preconditions2.checkNotNull(backgroundExecutor9);
        String schedulerName = ResolvedSignals.resolveName(firebaseRemoteConfigComponent.config);
        signalSources[3] = new TaskScheduler(schedulerBuilder, context5, adsRuntime, scheduledExecutorService2, backgroundExecutor9, schedulerName);
        // Slot 4 comes straight from the app's flag source, with no wrapper built here.
        signalSources[4] = (ValueSource3) firebaseRemoteConfigComponent.app.flagSource.zzb();
        String str = ResolvedSignals.resolveName(firebaseRemoteConfigComponent.config);
        EmptyHolder30 emptyHolder30 = new EmptyHolder30();
        AdsRuntime adsRuntime2 = (AdsRuntime) firebaseRemoteConfigComponent.app.runtime.zzb();
        ScheduledExecutorService scheduledExecutorService3 = (ScheduledExecutorService) firebaseRemoteConfigComponent.app.executors.zzb();
        Executor2 backgroundExecutor10 = TaskExecutors.backgroundExecutor;
        Preconditions2.checkNotNull(backgroundExecutor10);
        signalSources[5] = new PendingFlagSource(str, emptyHolder30, adsRuntime2, scheduledExecutorService3, backgroundExecutor10);
        // Passes the six single inputs first, in this order, and then the six-slot array.
        HashUtil firebaseRemoteConfigFetchHandler = HashUtil.of(tracePerfLoggerImpl, delayedSignals, tracePerfLoggerImpl2, tracePerfLoggerImpl3, defaultSignals, clientSignals, signalSources);
        SignalSource signalSource = (SignalSource) firebaseRemoteConfigComponent.signals.zzb();
        ConfigSnapshot firebaseABTesting = (ConfigSnapshot) firebaseRemoteConfigComponent.app.config.zzb();
        // Collection starts from an empty JSONObject; the future from collectSignals is what apply
        // returns, so callers wait on it rather than on this method.
        return new SignalCollector2(context, backgroundExecutor, firebaseRemoteConfigFetchHandler, signalSource, firebaseABTesting).collectSignals(new JSONObject());
    }

    public ConfigPipelineStep(ComponentHolder firebaseRemoteConfigComponent) {
        this.component = firebaseRemoteConfigComponent;
    }
}
