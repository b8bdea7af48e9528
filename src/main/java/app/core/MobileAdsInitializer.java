/*
 * Runs a one-time initialisation of ad adapters and records each adapter's status in a concurrent
 * map keyed by name. maybeInitialize either takes the real path or completes at once with a
 * fallback status and a false result. The real path begins a session, notifies listeners, waits
 * for app settings through getOrCreateInitFuture and schedules a timeout task. The fallback runs
 * when ADAPTER_INITIALIZATION_RED_BUTTON is set, the service version is below INIT_MIN_VERSION, or
 * enabled is false. The started flag, rechecked under the instance lock, keeps either path from
 * running twice, and getStatusList hands out copies of the stored entries.
 */
package app.core;

import android.content.Context;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MobileAdsInitializer {
    public final Context context;
    public final WeakReference contextRef;
    public final ScheduledExecutorService scheduler;
    public final Executor uiExecutor;
    public final Executor backgroundExecutor;
    public final JsonParserFactory settings;
    public final AdSessionTracker sessionTracker;
    public final ConfigSource versionInfo;
    public final InitEventDispatcher events;
    public final CuiPinger clock;
    public final SettableFutureWrapper initFuture;
    /**
     * Keyed by adapter name; a later putStatus for the same name replaces the earlier entry.
     */
    public final Map statusMap;
    /**
     * Read once from the shared clock at construction, in elapsedRealtime units.
     */
    public final long startTime;
    /**
     * Set by whichever branch of maybeInitialize runs first; after that, later calls do nothing.
     */
    public boolean started;
    /**
     * True only after the fallback branch has run.
     */
    public boolean fallbackUsed;
    public boolean enabled;
    public boolean ready;
    /** The initialisation's telemetry, under the names the timeout tasks read it by. */
    public final InitStatusTracker statusTracker = new InitStatusTracker();
    /**
     * All four names refer to the single statusTracker instance, so state recorded through one is
     * visible through the others.
     */
    public final InitStatusTracker statusListener = statusTracker;
    public final InitStatusTracker latencyTracker = statusTracker;
    public final InitStatusTracker eventSink = statusTracker;
    public ResultReporter reporter;
    public final AtomicBoolean flagState = new AtomicBoolean();
    public ConfigWriter configWriter = new ConfigWriter();

    public MobileAdsInitializer(Executor executor, Context context, WeakReference weakReference, Executor executor2, JsonParserFactory settings, ScheduledExecutorService scheduledExecutorService, AdSessionTracker sessionTracker, ConfigSource versionInfo, InitEventDispatcher events, CuiPinger cuiPinger) {
        this.started = false;
        this.fallbackUsed = false;
        this.enabled = true;
        this.ready = false;
        this.initFuture = new SettableFutureWrapper();
        this.statusMap = new ConcurrentHashMap();
        this.context = context;
        this.contextRef = weakReference;
        this.backgroundExecutor = executor2;
        this.settings = settings;
        this.scheduler = scheduledExecutorService;
        this.uiExecutor = executor;
        this.sessionTracker = sessionTracker;
        this.versionInfo = versionInfo;
        this.events = events;
        this.clock = cuiPinger;
        this.startTime = ServiceLocator.INSTANCE.clock.elapsedRealtime();
        // Seeds the SDK's own entry as not initialized with latency 0; the fallback branch later
        // overwrites it as initialized.
        this.statusMap.put("com.google.android.gms.ads.MobileAds", new AdapterStatusParcel("com.google.android.gms.ads.MobileAds", false, 0, ""));
    }

    public static void putStatusOf(MobileAdsInitializer initializer, String str, boolean z, String str2, int i) {
        initializer.putStatus(str, z, str2, i);
    }

    public final void putStatus(String str, boolean z, String str2, int i) {
        this.statusMap.put(str, new AdapterStatusParcel(str, z, i, str2));
    }

    /**
     * Builds a fresh list with one copy per key present during iteration, so callers cannot change
     * the stored entries; the order is the map's iteration order.
     */
    public final List getStatusList() {
        ArrayList arrayList = new ArrayList();
        for (Object str : this.statusMap.keySet()) {
            AdapterStatusParcel status = (AdapterStatusParcel) this.statusMap.get(str);
            arrayList.add(new AdapterStatusParcel((String) str, status.initialized, status.latency, status.statusMessage));
        }
        return arrayList;
    }

    public final void maybeInitialize() {
        // Any of the flag, version or enabled checks failing skips to the fallback below; enabled
        // with started already true returns without doing anything.
        if (!((Boolean) AdFlags2.ADAPTER_INITIALIZATION_RED_BUTTON.get()).booleanValue()) {
            if (this.versionInfo.version >= ((Integer) Config2.INSTANCE.flags.read(FeatureFlags.INIT_MIN_VERSION)).intValue()) {
                if (this.enabled) {
                    if (!this.started) {
                        synchronized (this) {
                            // Rechecked inside the lock so two concurrent callers cannot both
                            // start the real path.
                            if (!this.started) {
                                this.sessionTracker.begin();
                                this.events.dispatch(listener -> ((InitEventListener) listener).onInitializationStarted());
                                // ExecuteRunnable runs on the background executor once initFuture
                                // completes.
                                this.initFuture.future.addListener(new ExecuteRunnable(this, this.initFuture), this.backgroundExecutor);
                                this.started = true;
                                CallbackFuture future = this.getOrCreateInitFuture();
                                ScheduledExecutorService scheduledExecutorService = this.scheduler;
                                MobileAdsTimeoutTask timeoutCallback = new MobileAdsTimeoutTask(this);
                                // The timeout task is scheduled unconditionally,
                                // INIT_TIMEOUT_SECONDS seconds after this call.
                                scheduledExecutorService.schedule(timeoutCallback, ((Long) Config2.INSTANCE.flags.read(FeatureFlags.INIT_TIMEOUT_SECONDS)).longValue(), TimeUnit.SECONDS);
                                InitCompletionCallback completionCallback = new InitCompletionCallback(this);
                                // The completion callback runs on the background executor once the
                                // settings future completes.
                                future.addListener(new FutureCallbackRunner(future, completionCallback), this.backgroundExecutor);
                            }
                            return;
                        }
                    }
                    return;
                }
            }
        }
        // The SDK entry is marked initialized, initFuture completes with false, and both flags are
        // set so later calls skip all work.
        if (!this.started) {
            this.statusMap.put("com.google.android.gms.ads.MobileAds", new AdapterStatusParcel("com.google.android.gms.ads.MobileAds", true, 0, ""));
            this.initFuture.setValue(false);
            this.started = true;
            this.fallbackUsed = true;
        }
    }

    public final CallbackFuture getOrCreateInitFuture() {
        synchronized (this) {
            // Non-empty settings content yields an already completed future holding it; empty
            // content yields a pending future that the registered SettingsReadyListener completes.
            String str = ((AppSettingsStore) ServiceLocator.INSTANCE.threadPools.get()).currentSettings().content;
            if (TextUtils.isEmpty(str)) {
                SettableFutureWrapper pendingFuture = new SettableFutureWrapper();
                ((AppSettingsStore) ServiceLocator.INSTANCE.threadPools.get()).listeners.add(new SettingsReadyListener(this, pendingFuture));
                return pendingFuture;
            } else {
                return Preconditions2.immediateFuture(str);
            }
        }
    }
}
