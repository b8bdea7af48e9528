/*
 * Holds the ads SDK's process-wide runtime state: the application context, the config, the CSI
 * reporter and a lazily created remote-config future. initialize must run first, since later calls
 * read appContext and config. It sets them once under lock, registers the app-state detector,
 * creates the CSI reporter when CSI is enabled, and on Android O and later may register a network
 * callback. The same settings object is handed out under several accessor names. Errors go to a
 * CrashReporter built from the stored context and config.
 */
package app.core;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.dynamite.DynamiteModule;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
final public class AdsRuntime {
  public ConfigSource config;
  public CallbackFuture remoteConfigFuture;
  public String processName;
  public Context appContext;
  /**
   * Guards initialized and csiReporter, and the csiTimings read in getCsiTimings.
   */
  public final Object lock = new Object();
  public final AppComponentImpl csiTimings = new AppComponentImpl();
  public final SignalCollector appStateDetector = new SignalCollector(ApiEnvironment.INSTANCE.source, csiTimings);
  public boolean initialized = false;
  public CsiReporter csiReporter = null;
  public Boolean dynamiteAvailable = null;
  public final AtomicInteger referenceCount = new AtomicInteger(0);
  public final SyncState dynamiteCache = new SyncState();
  /**
   * Separate from lock; it only guards creation of remoteConfigFuture, so a config request never
   * waits on initialization.
   */
  public final Object configLock = new Object();
  public final AtomicBoolean networkCallbackRegistered = new AtomicBoolean();
  /** The app context again, under the name the error reporters read; set with appContext. */
  public Context context;
  /** Sends the SDK version report once per user. */
  public final MetaCollector metaCollector = new MetaCollector();
  /** The client state the request dispatcher checks. */
  public final StateSourceImpl stateSource = new StateSourceImpl();
  /** The name of the plugin the app loads the SDK through, when it reports one. */
  public volatile String pluginName;

  /*
   * The callers' names for the parts above: the app settings object (csiTimings) is get() and
   * storageSettings(), and (as the stored settings) getSettings() and getTiming(), the meta collector
   * collector() and the client state current(); isEnabled(Context) is isNetworkAvailable.
   */
  public final AppComponentImpl get() {
    return csiTimings;
  }

  public final AppComponentImpl storageSettings() {
    return csiTimings;
  }

  public final StorageSettings getSettings() {
    return csiTimings;
  }

  public final StorageSettings getTiming() {
    return csiTimings;
  }

  public final MetaCollector collector() {
    return metaCollector;
  }

  public final StateSourceImpl current() {
    return stateSource;
  }

  public final boolean isEnabled(Context context) {
    return isNetworkAvailable(context);
  }

  public final void logCsiError(Throwable cause, String message) {
    // This report is sampled at ERROR_SAMPLE_RATE, while logError reports without a rate.
    CrashReporter.create(appContext, config).report(cause, message,
        ((Double) ExperimentFlags.ERROR_SAMPLE_RATE.get()).floatValue());
  }

  public final Resources loadDynamiteResources() {
    // In local mode the app's own resources are returned and no module is loaded.
    if (config.localMode) {
      return appContext.getResources();
    }
    try {
      boolean returnModuleResources = (Boolean) Config2.INSTANCE.flags.get(FeatureFlags.LOCAL_RESOURCES);
      Context context = appContext;
      DynamiteModule module;
      try {
        module = DynamiteModule.load(context, DynamiteModule.if__2, "com.google.android.gms.ads.dynamite");
      } catch (Exception e) {
        // Wrapping lets a single catch below handle a load failure by logging a warning and
        // returning null.
        throw new WrappedException(e);
      }
      Resources resources = module.do__2.getResources();
      // Without the flag the module is still loaded, but its resources are not handed out.
      if (!returnModuleResources) {
        return null;
      }
      return resources;
    } catch (WrappedException e) {
      Logger5.warn("Cannot load resource from dynamite apk or local jar", e);
      return null;
    }
  }

  public final void logError(Throwable cause, String message) {
    CrashReporter.create(appContext, config).report(cause, message);
  }

  public final AdditionalInfo getCsiTimings() {
    synchronized (lock) {
      return csiTimings;
    }
  }

  public final boolean isNetworkAvailable(Context context) {
    if (PlatformVersion.isAtLeastO()) {
      // With the flag on, the answer is the value held in networkCallbackRegistered; the
      // connectivity service is not queried.
      if ((Boolean) Config2.INSTANCE.flags.get(FeatureFlags.ANDROID_O_NETWORK_CHECK)) {
        return networkCallbackRegistered.get();
      }
    }
    NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService("connectivity"))
        .getActiveNetworkInfo();
    // A null active network means there is no connection, giving false.
    return activeNetworkInfo != null && activeNetworkInfo.isConnected();
  }

  public final CsiReporter getCsiReporter() {
    synchronized (lock) {
      return csiReporter;
    }
  }

  public final CallbackFuture getRemoteConfig() {
    // Before initialize has set appContext, or when the flag is true, callers get an already
    // finished future holding an empty list.
    if (appContext != null) {
      if (!(Boolean) Config2.INSTANCE.flags.get(FeatureFlags.REMOTE_CONFIG)) {
        synchronized (configLock) {
          // Checking and assigning under configLock means that concurrent callers submit one
          // RemoteConfigTask and all get the same future back.
          CallbackFuture future = this.remoteConfigFuture;
          if (future != null) {
            return future;
          }
          return this.remoteConfigFuture = TaskExecutors.backgroundExecutor.submitListenable(new RemoteConfigTask(this));
        }
      }
    }
    return Preconditions2.immediateFuture(new ArrayList<>());
  }

  @TargetApi(23)
  public final void initialize(Context context, ConfigSource config) {
    synchronized (lock) {
      // Later calls skip all setup, so only the first context and config are kept.
      if (!initialized) {
        // Keeps the application context rather than the caller's context, whose lifetime may be
        // shorter.
        appContext = context.getApplicationContext();
        this.context = appContext;
        this.config = config;
        ServiceLocator.INSTANCE.sessionTracker.register(appStateDetector);
        csiTimings.setContext(appContext);
        CrashReporter.create(appContext, this.config);
        ConfigStore configStore = ServiceLocator.INSTANCE.configStore;
        CsiReporter reporter;
        // With CSI off, csiReporter stays null, no registration task runs, and getCsiReporter
        // returns null.
        if (!(Boolean) CsiFlags.csiEnabledFlag.get()) {
          Log2.log("CsiReporterFactory: CSI is not enabled. No CSI reporter created.");
          reporter = null;
        } else {
          reporter = new CsiReporter();
        }
        csiReporter = reporter;
        if (reporter != null) {
          Preconditions2.logOnFailure(new CsiReporterTask(this).submit(), "AppState.registerCsiReporter");
        }
        if (PlatformVersion.isAtLeastO()) {
          if ((Boolean) Config2.INSTANCE.flags.get(FeatureFlags.ANDROID_O_NETWORK_CHECK)) {
            ((ConnectivityManager) context.getSystemService("connectivity"))
                .registerDefaultNetworkCallback(new NetworkCallbackImpl(this));
          }
        }
        // Set before getRemoteConfig, which needs the appContext assigned above in order to start
        // the config task.
        initialized = true;
        getRemoteConfig();
      }
    }
    // Runs on every call, outside the lock and even when already initialized. It uses the mode of
    // the config passed now, not of the stored one.
    ServiceLocator.INSTANCE.featureFlags.update(context, config.mode);
  }
}
