// Stand-in for a Mobile Ads SDK internal: provides the SDK's components.
package app.core;

public class ComponentModule {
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

    public Object signalsProvider;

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
}
