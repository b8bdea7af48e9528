/*
 * Process-wide registry that builds one instance of each shared helper when the class initializes.
 * INSTANCE and its two aliases all refer to that one object. Some helpers appear under two field
 * names that hold the same object, so state changed through one name is visible through the other.
 * The config field is not created here but copied from Config2.instance when the locator is built.
 */
package app.core;

import android.os.Build;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

public final class ServiceLocator {
    public static final ServiceLocator INSTANCE = new ServiceLocator();
    /**
     * These are aliases of INSTANCE, not separate locators.
     */
    public static final ServiceLocator instance = INSTANCE;
    public static final ServiceLocator serviceLocator = INSTANCE;
    public final ConfigStore configStore = new ConfigStore();
    public final AdOverlay signalCollector = new AdOverlay();
    public final ApiLevelChecks sessionTracker = new ApiLevelChecks();
    public final WebViewFactory taskScheduler = new WebViewFactory();
    // Picks the helper variant matching the device's API level.
    public final WebViewClientHooks adRequestBuilder = Build.VERSION.SDK_INT >= 30 ? new TargetApi30Provider() : Build.VERSION.SDK_INT >= 28 ? new Api28Helper() : Build.VERSION.SDK_INT >= 26 ? new Api26Helper() : Build.VERSION.SDK_INT >= 24 ? new Api24Helper() : new WebViewAdapter();
    public final UrlResolver urlResolver = new UrlResolver();
    public final AdsRuntime threadPools = new AdsRuntime();
    public final VolumeState errorReporter = new VolumeState();
    public final ConnectionOwner localeProvider = new ConnectionOwner();
    /**
     * DefaultClock.getInstance returns a shared wall-clock wrapper, not a new clock.
     */
    public final Clock clock = DefaultClock.getInstance();
    public final MemoryMonitor memoryMonitor = new MemoryMonitor();
    public final FeatureFlags2 featureFlags = new FeatureFlags2();
    public final ViewabilityTracker viewabilityTracker = new ViewabilityTracker();
    public final ConnectivityChecker connectivityChecker = new ConnectivityChecker();
    public final HttpClientFactory httpClientFactory = new HttpClientFactory();
    public final ClientProvider3 safeBrowsingGate = new ClientProvider3();
    public final AudioFocusHelper audioFocusHelper = new AudioFocusHelper();
    public final ImpressionLogger impressionLogger = new ImpressionLogger();
    public final EmptyHelper cookieStore = new EmptyHelper();
    public final BitmapCache bitmapCache = new BitmapCache();
    public final AdSizeResolver adSizeResolver = new AdSizeResolver();
    public final UserAgentProvider userAgentProvider = new UserAgentProvider();
    public final MarkerInterface10 permissionChecker = new SettingsReader();
    public final ServiceConnector2 versionInfo = new ServiceConnector2();
    public final ListenerComponent screenMetrics = new ListenerComponent();
    public final ScreenStateReceiver2 clickTracker = new ScreenStateReceiver2();
    public final PreferenceStore preferenceStore = new PreferenceStore();
    public final ContextualSignals contextualSignals = new ContextualSignals();
    /** The same parts under the names other callers read them by. */
    public final AdOverlay adOverlay = signalCollector;
    public final AdsRuntime adsRuntime = threadPools;
    public final ApiLevelChecks apiLevelChecks = sessionTracker;
    /**
     * This is read once, at construction; because the field is final, if Config2.instance is still
     * null at that moment, config stays null.
     */
    public final Config2 config = Config2.instance;
    public final StateStore stateStore = new StateStore();
    public final StorageRegistry registry = new StorageRegistry();
}
