// Stand-in for a Mobile Ads SDK internal: provides the SDK's components.
package app.core;

import android.content.Context;

import java.util.Collections;
import java.util.List;

public class ComponentModule extends ParentComponent {
    public Context context;

    public ComponentModule components;

    public ComponentModule module;

    public ComponentModule parent;

    public ComponentModule session;

    public Base base;

    public Provider5 adConfig;

    public Provider5 adLoader;

    public Provider5 clickSource;

    public Provider5 componentConfig;

    public Provider5 componentStore;

    public Provider5 engineClock;

    public Provider5 engineStore;

    public Provider5 networkStack;

    public Provider5 specSource;

    public Provider5 metricsSource;

    public Provider5 uiExecutor;

    public Provider5 viewSource;

    public Provider5 workerQueue;

    public Object rendererMapProvider;

    public Object webViewHandlerProvider;

    public Object timeSourceProvider;

    public Object requestQueueProvider;

    public Object adRequestProvider;

    public Object adLoaderProvider;

    public Object webViewProvider;

    public Object gestureSettingsProvider;

    public Object javascriptBridgeProvider;

    public Object cookieJarProvider;

    public Provider5 signalsProvider;

    public Object npaSettingsProvider;

    public Object inspectorSettingsProvider;

    public Object renderInBrowserSettingsProvider;

    public Object requestStateSettingsProvider;

    public Object sdkVersionProvider;

    public Object signalsTimeoutProvider;

    public Object backgroundThreadProvider;

    public Object webViewCacheProvider;

    public Object renderSettingsProvider;

    public Object versionSignalProvider;

    public Object packageInfoProvider;

    public Object deviceStatsSourceProvider;

    public Object deviceInfoProvider;

    public Object deviceSettingsProvider;

    public Object appStateSettingsProvider;

    public Object batteryManagerProvider;

    public Object audioManagerProvider;

    public Object audioSettingsProvider;

    public Object sdkInfoProvider;

    public Object adapterRegistryProvider;

    public Object deviceIdSignalProvider;

    public Object javascriptBridgeMap;

    public Object measurementSettingsProvider;

    public Object consentProvider;

    public Object fallbackRendererSettingsProvider;

    public Object assetsSettingsProvider;

    public Object firstPartyOptionsSourceProvider;

    public Object firstPartyLoaderSettingsProvider;

    public static Object renderTimeoutProvider(ComponentModule arg0) {
        return null;
    }

    public static Object preferencesProvider(ComponentModule arg0) {
        return null;
    }

    public static Object transportProvider(ComponentModule arg0) {
        return null;
    }

    public static Object parserSettingsProvider(ComponentModule arg0) {
        return null;
    }

    public static Object endpointProvider(ComponentModule arg0) {
        return null;
    }

    public static Object retryPolicyProvider(ComponentModule arg0) {
        return null;
    }

    public static Object loggerProvider(ComponentModule arg0) {
        return null;
    }

    public static Object cacheProvider(ComponentModule arg0) {
        return null;
    }

    public static Object reportingSettingsProvider(ComponentModule arg0) {
        return null;
    }

    public static Object reportingQueueProvider(ComponentModule arg0) {
        return null;
    }

    public static Object pingSettingsProvider(ComponentModule arg0) {
        return null;
    }

    public static Object requestHeadersProvider(ComponentModule arg0) {
        return null;
    }

    public static Object requestUrlProvider(ComponentModule arg0) {
        return null;
    }

    public Provider5 abstractExtraProvider;

    public Provider5 abstractProvider;

    public Provider5 accountProvider;

    public Provider5 accountStore;

    public Provider5 activityProvider;

    public Provider5 adIdProvider;

    public Provider5 adProvider;

    public Provider5 adServiceConfig;

    public Provider5 adServiceProvider;

    public Provider5 adSessionSource;

    public Provider5 adsProvider;

    public Provider5 adsRuntimeSupplier;

    public Provider5 analyticsProvider;

    public Provider5 analyticsSource;

    public Provider5 appContext;

    public Provider5 appInfo;

    public Provider5 appOpenConfig;

    public Provider5 appStateProvider;

    public Provider5 audioInfoProvider;

    public Provider5 batteryInfoProvider;

    public Provider5 browserSetting;

    public Provider5 bufferProvider;

    public Provider5 buildInfo;

    public Provider5 bundleConfig;

    public Provider5 cacheProvider;

    public Provider5 cacheSource;

    public Provider5 callbackProvider;

    public Provider5 clockProvider;

    public Provider5 clockSource;

    public Provider5 configProvider;

    public Provider5 configSource;

    public Provider5 configSupplier;

    public Provider5 contextProvider;

    public Provider5 contextProvider3;

    public Provider5 continuationProvider;

    public Provider5 continuationSource;

    public Provider5 cookieProvider;

    public Provider5 dataImportProvider;

    public Provider5 dataSource;

    public Provider5 debugSettingsProvider;

    public Provider5 defaultsProvider;

    public Provider5 delegateProvider;

    public Provider5 deviceSource;

    public Provider5 diskCacheProvider;

    public Provider5 engineSettings;

    public Provider5 engineSource;

    public Provider5 entrySettings;

    public Provider5 environment;

    public Provider5 errorHandler;

    public Provider5 errorReporter;

    public Provider5 errorReporterProvider;

    public Provider5 errorSource;

    public Provider5 eventBus;

    public Provider5 eventLog;

    public Provider5 eventProvider;

    public Provider5 eventReporterProvider;

    public Provider5 eventSource;

    public Provider5 eventStore;

    public Provider5 executorProvider;

    public Provider5 executorSource;

    public Provider5 extensionProvider;

    public Provider5 extensionSource;

    public Provider5 factoryInputProvider;

    public Provider5 featureFlags;

    public Provider5 fileSource;

    public Provider5 finalProvider;

    public Provider5 flagProvider;

    public Provider5 flagSourceSupplier;

    public Provider5 flagStore;

    public Provider5 flagsProvider;

    public Provider5 gatewayProvider;

    public Provider5 handlerProvider;

    public Provider5 historySource;

    public Provider5 hostProvider;

    public Provider5 hostSettings;

    public Provider5 identity;

    public Provider5 identityProvider;

    public Provider5 imageProvider;

    public Provider5 importSource;

    public Provider5 importsProvider;

    public Provider5 infoSourceProvider;

    public Provider5 inspectorSettings;

    public Provider5 instanceIdProvider;

    public Provider5 instanceInfo;

    public Provider5 instanceList;

    public Provider5 instanceProvider;

    public Provider5 interfaceExtraProvider;

    public Provider5 interfaceProvider;

    public Provider5 interstitialSource;

    public Provider5 jsEngineProvider;

    public Provider5 jsonProvider;

    public Provider5 jsonSource;

    public Provider5 keySource;

    public Provider5 keyStoreProvider;

    public Provider5 layerNode;

    public Provider5 layoutProvider;

    public Provider5 layoutSource;

    public Provider5 listenerRegistry;

    public Provider5 listenerSource;

    public Provider5 localeProvider;

    public Provider5 locationProvider;

    public Provider5 mappingProvider;

    public Provider5 mediaProvider;

    public Provider5 memoryInfoProvider;

    public Provider5 metricsProvider;

    public Provider5 miscSource;

    public Provider5 moduleConfigProvider;

    public Provider5 moduleExtraSignal;

    public Provider5 moduleSignal;

    public Provider5 moduleStateProvider;

    public Provider5 nameProvider;

    public Provider5 nativeAdProvider;

    public Provider5 nativeBridge;

    public Provider5 nativeConfig;

    public Provider5 nativeSettings;

    public Provider5 nativeSource;

    public Provider5 netSource;

    public Provider5 networkProvider;

    public Provider5 networkSource;

    public Provider5 networkStateProvider;

    public Provider5 nodeSettings;

    public Provider5 notifierProvider;

    public Provider5 npaSetting;

    public Provider5 objectSourceProvider;

    public Provider5 optOutSettings;

    public Provider5 packageProvider;

    public Provider5 pageSettings;

    public Provider5 pinProvider;

    public Provider5 polygonSource;

    public Provider5 poolProvider;

    public Provider5 preferences;

    public Provider5 privacyProvider;

    public Provider5 protectedProvider;

    public Provider5 registry;

    public Provider5 renderConfig;

    public Provider5 rendererSet;

    public Provider5 rendererSettings;

    public Provider5 rendererSettingsProvider;

    public Provider5 reportSource;

    public Provider5 requestConfigProvider;

    public Provider5 requestProvider;

    public Provider5 requestSource;

    public Provider5 resourceSource;

    public Provider5 responseParserProvider;

    public Provider5 responseProvider;

    public Provider5 resultProvider;

    public Provider5 resultSource;

    public Provider5 retryPolicy;

    public Provider5 rewardedAdProvider;

    public Provider5 rowInputProvider;

    public Provider5 runtimeInfo;

    public Provider5 scheduledExecutor;

    public Provider5 scheduledExecutorProvider;

    public Provider5 scheduler;

    public Provider5 schedulerConfig;

    public Provider5 schedulerProvider;

    public Provider5 scopeProvider;

    public Provider5 scopeSettings;

    public Provider5 screenInfoProvider;

    public Provider5 selectionProvider;

    public Provider5 serviceRegistry;

    public Provider5 sessionConfig;

    public Provider5 sessionCounter;

    public Provider5 sessionHistory;

    public Provider5 sessionProvider;

    public Provider5 sessionSource;

    public Provider5 sessionStore;

    public Provider5 settingsHolder;

    public Provider5 settingsProvider;

    public Provider5 settingsSource;

    public Provider5 sharedConfig;

    public Provider5 sharedExecutor;

    public Provider5 sharedState;

    public Provider5 signalConfig;

    public Provider5 signalRegistry;

    public Provider5 signalSettings;

    public Provider5 signalSourceProvider;

    public Provider5 sourceConfigProvider;

    public Provider5 sourceProvider;

    public Provider5 stateProvider;

    public Provider5 staticConfig;

    public Provider5 statsProvider;

    public Provider5 statusSource;

    public Provider5 storage;

    public Provider5 storageProvider;

    public Provider5 storageSource;

    public Provider5 superNode;

    public Provider5 superProvider;

    public Provider5 surfaceSource;

    public Provider5 tagSourceProvider;

    public Provider5 taskProvider;

    public Provider5 taskQueue;

    public Provider5 taskSettings;

    public Provider5 telephonyProvider;

    public Provider5 tempStoreProvider;

    public Provider5 textSettings;

    public Provider5 thirdPartyConfig;

    public Provider5 threadProvider;

    public Provider5 timeRemapNode;

    public Provider5 timer;

    public Provider5 timerProvider;

    public Provider5 timezoneProvider;

    public Provider5 timing;

    public Provider5 titleProvider;

    public Provider5 tokenSource;

    public Provider5 transformNode;

    public Provider5 transformValue;

    public Provider5 transientState;

    public Provider5 trimNode;

    public Provider5 typeSource;

    public Provider5 uiThreadProvider;

    public Provider5 unit;

    public Provider5 usageMonitor;

    public Provider5 userAgentProvider;

    public Provider5 userInfo;

    public Provider5 utilSource;

    public Provider5 utilityProvider;

    public Provider5 valueSourceProvider;

    public Provider5 versionInfoProvider;

    public Provider5 versionProvider;

    public Provider5 whileProvider;

    public Provider5 workSource;

    public Provider5 workerProvider;

    public Provider5 workerSource;

    public Provider5 wrapperConfig;

    public static Provider5 adConfig(ComponentModule module) {
        return module.adConfig;
    }

    public static Provider5 adLoader(ComponentModule module) {
        return module.adLoader;
    }

    public static Provider5 clickSource(ComponentModule module) {
        return module.clickSource;
    }

    public static Provider5 getComponentConfig(ComponentModule module) {
        return module.componentConfig;
    }

    public static Provider5 getComponentStore(ComponentModule module) {
        return module.componentStore;
    }

    public static Provider5 getEngineClock(ComponentModule module) {
        return module.engineClock;
    }

    public static Provider5 getEngineStore(ComponentModule module) {
        return module.engineStore;
    }

    public static Provider5 getNetworkStack(ComponentModule module) {
        return module.networkStack;
    }

    public static Provider5 getSpecSource(ComponentModule module) {
        return module.specSource;
    }

    public static Provider5 metricsSource(ComponentModule module) {
        return module.metricsSource;
    }

    public static Provider5 scheduler(ComponentModule module) {
        return module.scheduler;
    }

    public static Provider5 uiExecutor(ComponentModule module) {
        return module.uiExecutor;
    }

    public static Provider5 viewSource(ComponentModule module) {
        return module.viewSource;
    }

    public static Provider5 workerQueue(ComponentModule module) {
        return module.workerQueue;
    }

    /** The components it registers with the app's component graph: none. */
    public List<ComponentSpec<?>> getComponents() {
        return Collections.emptyList();
    }

    /** The base part of the graph: the settings its listeners are built with. */
    public static final class Base {
        public BaseSettings settings;
    }
}
