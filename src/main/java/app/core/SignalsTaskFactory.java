/*
 * Builds the full set of signal sources for one request and collects them into a JSON result.
 * apply takes a Bundle and assembles config, signal, executor, device, default and storage sources
 * plus six more value sources from the component's settings and request dependencies. It hands the
 * combined set to a SignalCollector2 seeded with the session store's JSON form of the bundle. Each
 * call creates fresh sources; only the component, its suppliers and the task executors are reused.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;

import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONException;

public final class SignalsTaskFactory implements ThrowingFunction {
  public final AppComponent component;

  public SignalsTaskFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public final CallbackFuture apply(Object input) throws JSONException {
    AppComponent component = this.component;
    Bundle bundle = (Bundle) input;
    // The context and executor read first are the ones given to SignalCollector2 at the end; later
    // lookups of the same values feed the individual sources.
    Context context = component.settings.components.context;
    Preconditions2.checkNotNull(context);
    Executor2 executor = TaskExecutors.backgroundExecutor;
    Preconditions2.checkNotNull(executor);
    TaskHolder clockHolder = new TaskHolder();
    Executor2 executor2 = TaskExecutors.backgroundExecutor;
    Preconditions2.checkNotNull(executor2);
    String adUnitId = component.dependencies.request.adUnitId;
    Preconditions2.checkNotNull(adUnitId);
    ConfigTaskFactory configTaskFactory =
        new ConfigTaskFactory(clockHolder, executor2, adUnitId);
    ScheduledExecutorService scheduleConSvc =
        (ScheduledExecutorService) component.settings.scheduledExecutor.get();
    // Several sources are wrapped in a DelayedProvider with 0L as the second argument and a
    // scheduled executor that is fetched again from settings each time.
    DelayedProvider configProvider =
        new DelayedProvider(configTaskFactory, 0L, scheduleConSvc);
    // The delayed signal provider reads from this new SignalRegistry and is then wrapped by
    // ResolvedSignals with a further scheduled executor.
    SignalRegistry signalCache = new SignalRegistry();
    ScheduledExecutorService scheduleConSvc2 =
        (ScheduledExecutorService) component.settings.scheduledExecutor.get();
    Context context2 = component.settings.components.context;
    Preconditions2.checkNotNull(context2);
    DelayedSignalProvider delayedSignalProvider =
        new DelayedSignalProvider(signalCache, scheduleConSvc2, context2);
    ScheduledExecutorService scheduleConSvc3 =
        (ScheduledExecutorService) component.settings.scheduledExecutor.get();
    ValueSource3 signalProvider =
        ResolvedSignals.wrapSource(delayedSignalProvider, scheduleConSvc3);
    ClientHub executorFactory = new ClientHub();
    Context context3 = component.settings.components.context;
    Preconditions2.checkNotNull(context3);
    ScheduledExecutorService scheduleConSvc4 =
        (ScheduledExecutorService) component.settings.scheduledExecutor.get();
    Executor2 executor3 = TaskExecutors.backgroundExecutor;
    Preconditions2.checkNotNull(executor3);
    int threadCount = component.dependencies.threadCount;
    NonagonRequestParcel nonagonRequestParcel = component.dependencies.request;
    // The executor client is built from the request's thread count and its verbose and test-mode
    // flags, then wrapped in its own DelayedProvider.
    ExecutorClient executorSource =
        ExecutorProvider.createInstance(
            executorFactory,
            context3,
            scheduleConSvc4,
            executor3,
            threadCount,
            nonagonRequestParcel.verbose,
            nonagonRequestParcel.testMode);
    ScheduledExecutorService scheduleConSvc5 =
        (ScheduledExecutorService) component.settings.scheduledExecutor.get();
    DelayedProvider executorProvider =
        new DelayedProvider(executorSource, 0L, scheduleConSvc5);
    Executor2 executor4 = TaskExecutors.backgroundExecutor;
    Preconditions2.checkNotNull(executor4);
    DeviceInfoProvider deviceInfoProvider = new DeviceInfoProvider(executor4);
    ScheduledExecutorService scheduleConSvc6 =
        (ScheduledExecutorService) component.settings.scheduledExecutor.get();
    DelayedProvider deviceInfoDelayedProvider =
        new DelayedProvider(deviceInfoProvider, 0L, scheduleConSvc6);
    DefaultProviders defaultProvider = DefaultProviders.INSTANCE;
    Context context4 = component.settings.components.context;
    Preconditions2.checkNotNull(context4);
    String storageName = component.dependencies.request.adUnitId;
    Preconditions2.checkNotNull(storageName);
    Executor2 executor5 = TaskExecutors.backgroundExecutor;
    Preconditions2.checkNotNull(executor5);
    // Storage is created with the ad unit id as its name argument.
    SignalStorageProvider signalStorageProvider =
        new SignalStorageProvider(context4, storageName, executor5);
    // The array has exactly six slots, filled below at indexes 0 to 5.
    ValueSource3[] valueSources = new ValueSource3[6];
    EmptyHolder30 adSignalsFactory = new EmptyHolder30();
    Executor2 executor7 = TaskExecutors.backgroundExecutor;
    Preconditions2.checkNotNull(executor7);
    Context context6 = component.settings.components.context;
    Preconditions2.checkNotNull(context6);
    AppFlagSource adSignalsProvider =
        new AppFlagSource(adSignalsFactory, executor7, context6);
    valueSources[0] = adSignalsProvider;
    // Slots 1 and 2 come from factory methods on the component; slot 4 is whatever the settings'
    // flag source supplier returns.
    ImportCollector importCollector = component.createImportCollector();
    valueSources[1] = importCollector;
    SignatureFetcher configRequest = component.createConfigRequest();
    valueSources[2] = configRequest;
    ExecutorFactory executorFactory2 = new ExecutorFactory();
    int threadCount2 = component.dependencies.threadCount;
    Context context7 = component.settings.components.context;
    Preconditions2.checkNotNull(context7);
    AdsRuntime adsRuntime =
        (AdsRuntime) component.settings.adsRuntimeSupplier.get();
    ScheduledExecutorService scheduleConSvc7 =
        (ScheduledExecutorService) component.settings.scheduledExecutor.get();
    Executor2 executor8 = TaskExecutors.backgroundExecutor;
    Preconditions2.checkNotNull(executor8);
    String adUnitId2 = component.dependencies.request.adUnitId;
    Preconditions2.checkNotNull(adUnitId2);
    // The task scheduler combines the runtime from adsRuntimeSupplier with scheduled and
    // background executors for this ad unit.
    TaskScheduler taskSource =
        new TaskScheduler(
            executorFactory2,
            context7,
            adsRuntime,
            scheduleConSvc7,
            executor8,
            adUnitId2);
    valueSources[3] = taskSource;
    ValueSource3 flagsSource = (ValueSource3)
        component.settings.flagSourceSupplier.get();
    valueSources[4] = flagsSource;

    String adUnit1 = component.dependencies.request.adUnitId;
    Preconditions2.checkNotNull(adUnit1);
    NonnullDefaults defaults = new NonnullDefaults();
    AdsRuntime adsRuntime2 = (AdsRuntime) component.settings.adsRuntimeSupplier.get();
    ScheduledExecutorService scheduleConSvc8 =
        (ScheduledExecutorService) component.settings.scheduledExecutor.get();
    Executor2 executor9 = TaskExecutors.backgroundExecutor;
    Preconditions2.checkNotNull(executor9);
    // Slot 5 pairs the ad unit with new NonnullDefaults, the runtime and the executors.
    SignalsSource signalsSource = new SignalsSource(adUnit1, defaults, adsRuntime2, scheduleConSvc8, executor9);
    valueSources[5] = signalsSource;

    // HashUtil.of joins the six individual providers with the array, giving the one input set that
    // the collector reads from.
    HashUtil signalInputSet =
        HashUtil.of(
            configProvider,
            signalProvider,
            executorProvider,
            deviceInfoDelayedProvider,
            defaultProvider,
            signalStorageProvider,
            valueSources);
    CookieHolder signalsProvider = (CookieHolder)
        component.signalsProvider.get();
    ConfigSnapshot configSnapshot = (ConfigSnapshot)
        component.settings.configSupplier.get();
    SignalCollector2 signalCollector =
        new SignalCollector2(
            context, executor, signalInputSet, signalsProvider, configSnapshot);
    MobileAdsClient sessionStore = SessionInfo.instance.sessionStore;
    // The bundle is converted by the session store's toJson to seed collection, and the
    // collector's future is returned directly.
    return signalCollector.collectSignals(sessionStore.toJson(bundle));
  }
}
