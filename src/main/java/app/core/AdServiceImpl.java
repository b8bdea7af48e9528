/*
 * Implements mobile-ads service entry points by forwarding each call to injected collaborators or
 * to singletons reached through ServiceLocator.INSTANCE. Flags read from FlagRegistry gate the ad
 * inspector, the stored-id lookup, the completion callback, the plugin name and the optional tasks
 * started by initialize. initialize runs its setup once per instance, guarded by initialized, and
 * wires settings listeners, session cleanup and the signals helper. Volume and mute writes go into
 * the shared VolumeState under that object's own lock.
 */
package app.core;

import android.content.Context;
import android.os.RemoteException;
import android.text.TextUtils;

import java.io.IOException;
import java.util.List;

public final class AdServiceImpl extends SettingsManagerStub {
  public final ConfigSource adUnit;
  public final Context context;
  public final ConfigOwner signalsHelper;
  
  public final JsonParserFactory requestSender;
  public final MobileAdsInitializer adLoader;
  
  public final JsonResponseParser2 settings;
  public final Host eventHandler;
  public final CuiPinger sessionId;
  public final CacheHolder lifecycle;

  public final ContextHolder initializer;
  public final FeatureRequester featureRequester;
  
  public final ListenerComponent consentManager;

  public final StateHolder initState;
  /**
   * Set partway through initialize. Once it is true, every later initialize call only logs a
   * warning and returns.
   */
  public boolean initialized;

  public AdServiceImpl(
      Context context,
      ConfigSource adUnit,
      JsonParserFactory requestSender,
      JsonResponseParser2 settings,
      Host eventHandler,
      MobileAdsInitializer adLoader,
      ListenerComponent consentManager,
      CacheHolder lifecycle,
      ConfigOwner signalsHelper,
      ContextHolder initializer,
      CuiPinger sessionId,
      FeatureRequester featureRequester,
      StateHolder initState) {
    this.context = context;
    this.adUnit = adUnit;
    this.requestSender = requestSender;
    this.settings = settings;
    this.eventHandler = eventHandler;
    this.adLoader = adLoader;
    this.consentManager = consentManager;
    this.lifecycle = lifecycle;
    this.signalsHelper = signalsHelper;
    this.initializer = initializer;
    this.sessionId = sessionId;
    this.featureRequester = featureRequester;
    this.initState = initState;
    this.initialized = false;
  }

  @Override
  public final void setAppVersion(String appVersion) {
    this.eventHandler.setAppVersion(appVersion);
  }

  @Override
  public final void openDebugMenu(ObjectWrapper wrappedContext, String cuiId) {
    if (wrappedContext == null) {
      Logger5.error("Wrapped context is null. Failed to open debug menu.");
      return;
    }
    
    Context context = (Context) ObjectWrapper2.unwrap(wrappedContext);
    if (context == null) {
      Logger5.error("Context is null. Failed to open debug menu.");
      return;
    }
    
    DebugMenuLauncher builder = new DebugMenuLauncher(context);
    builder.cuiId = cuiId;
    builder.versionString = adUnit.versionString;
    builder.show();
  }

  @Override
  public final synchronized void openAdInspector(String cuiId) {
    FeatureFlags.initialize(context);
    // Nothing opens when the id is null or empty, or when the AD_INSPECTOR flag is off.
    if (TextUtils.isEmpty(cuiId) || !(Boolean) FlagRegistry.INSTANCE.values.get(FeatureFlags.AD_INSPECTOR)) {
      return;
    }
    
    ServiceLocator.INSTANCE.memoryMonitor.open(context, adUnit, cuiId, null, sessionId);
  }

  @Override
  public final void addListener(ResultListener8 listener) throws RemoteException {
    MobileAdsInitializer adLoader = this.adLoader;
    SettableFutureWrapper settableFutureWrapper = adLoader.initFuture;
    ListenerNotifier runnable = new ListenerNotifier(adLoader, listener);
    // The notifier is registered on initFuture's settable future, so the listener is reached
    // through adLoader.uiExecutor when that future completes, not directly here.
    settableFutureWrapper.settableFuture.addListener(runnable, adLoader.uiExecutor);
  }

  @Override
  public final void setPlugin(AdResponseListener responseListener) throws RemoteException {
    signalsHelper.register(responseListener, ActionSource.API);
  }

  @Override
  public final void requestFirstAdCheck(AppSettingsParcel result) throws RemoteException {
      ListenerComponent consentManager = this.consentManager;
      Context context = this.context;

      // A null consentManager ends the call with a NullPointerException before any session state
      // is touched.
      if (consentManager == null) {
        throw null;
      }

      SessionComponent sessionComponent = SessionComponent.getOrCreate(context);
      ClockHolder sessionHolder = sessionComponent.createWorker();
      // -1 is recorded with the session clock's current time before any flag is checked, so it
      // happens even when REQUEST_CHECK is off.
      sessionHolder.config.onDecisionReceived(-1, sessionHolder.clock.currentTimeMillis());

      if ((Boolean) FlagRegistry.INSTANCE.values.get(FeatureFlags.REQUEST_CHECK) && consentManager.isEnabled(context)) {
        if (ListenerComponent.isSupported(context)) {
          synchronized (consentManager.lock) {
          }
        }
      }
  }

  @Override
  public final void openAdViewer(String cuiId, ObjectWrapper viewerCui2) {
      FeatureFlags.initialize(context);
      // Example: with USE_STORED_ID off, cui2 starts empty and falls back to cuiId. It stays empty
      // only when both sources are empty, and then nothing opens.
      String cui2 = (Boolean) FlagRegistry.INSTANCE.values.get(FeatureFlags.USE_STORED_ID) ? ServiceLocator.INSTANCE.sessionTracker.getStoredId(context) : "";
      if (true == TextUtils.isEmpty(cui2)) {
          cui2 = cuiId;
      }

      if (TextUtils.isEmpty(cui2)) {
          return;
      }

      InspectorCallback viewer = null;
      // This is a non-short-circuit OR: either flag opens the viewer. A callback is built only
      // when COMPLETION_CALLBACK is on, so with only AD_INSPECTOR on, the viewer opens with a null
      // callback.
      boolean openViewer = (Boolean) FlagRegistry.INSTANCE.values.get(FeatureFlags.AD_INSPECTOR) | (Boolean) FlagRegistry.INSTANCE.values.get(FeatureFlags.COMPLETION_CALLBACK);
      if ((Boolean) FlagRegistry.INSTANCE.values.get(FeatureFlags.COMPLETION_CALLBACK)) {
          // The wrapped object must be a Runnable; any other type fails this cast.
          Runnable viewerRunnable = (Runnable) ObjectWrapper2.unwrap(viewerCui2);
          viewer = new InspectorCallback(this, viewerRunnable);
      }

      if (openViewer) {
        ServiceLocator.INSTANCE.memoryMonitor.open(context, adUnit, cui2, viewer, sessionId);
      }
  }

  @Override
  public final synchronized void setVolume(float volume) {
      VolumeState errorReporter = ServiceLocator.INSTANCE.errorReporter;
      // The value is written under the VolumeState's own lock as well as this object's, so readers
      // that lock the VolumeState see a complete write.
      synchronized (errorReporter) {
          errorReporter.volume = volume;
      }
  }

  @Override
  public final synchronized void initialize() {
      if (initialized) {
          Logger5.warn("Mobile ads is initialized already.");
          return;
      }

      FeatureFlags.initialize(context);
      StateHolder initState = this.initState;
      synchronized (initState) {
          // This only flips enabled from false to true; it is never cleared here.
          if ((Boolean) StateFlags.ENABLE_STATE.get() && !initState.enabled) {
              initState.enabled = true;
          }
      }

      ServiceLocator.INSTANCE.threadPools.initialize(context, adUnit);
      ServiceLocator.INSTANCE.localeProvider.load(context);
      // Marked before the loader and listeners are set up. An exception further down, such as the
      // NullPointerException for a null eventHandler, still leaves later calls stopping at the
      // guard.
      initialized = true;
      adLoader.maybeInitialize();

      Host eventHandler = this.eventHandler;
      if (eventHandler == null) {
          throw null;
      }

      // The settings object is cast to AppComponentImpl to append the listener, so it must be that
      // type.
      StorageSettings r = ServiceLocator.INSTANCE.threadPools.getSettings();
      ExecuteTask2 q = new ExecuteTask2(eventHandler);
      ((AppComponentImpl) r).listeners.add(q);
      eventHandler.executor.execute(new SessionCleanupTask(eventHandler));

      // Each of the four flag checks below acts on its own. The cookie-sync, flags-loader and
      // finish tasks go to the shared background executor, while the lifecycle refresh runs on the
      // CacheHolder's own executor.
      if ((Boolean) FlagRegistry.INSTANCE.values.get(FeatureFlags.LIFECYCLE_TASK)) {
          CacheHolder lifecycle = this.lifecycle;
          if (lifecycle == null) {
              throw null;
          }

          StorageSettings r1 = ServiceLocator.INSTANCE.threadPools.getSettings();
          CacheHolderListener wo = new CacheHolderListener(lifecycle);
          ((AppComponentImpl) r1).listeners.add(wo);
          lifecycle.executor.execute(() -> lifecycle.refresh());
      }

      signalsHelper.start();

      if ((Boolean) FlagRegistry.INSTANCE.values.get(FeatureFlags.COOKIE_SYNC)) {
          TaskExecutors.backgroundExecutor.execute(new CookieSyncTask(this));
      }

      if ((Boolean) FlagRegistry.INSTANCE.values.get(FeatureFlags.FLAGS_LOADER)) {
          TaskExecutors.backgroundExecutor.execute(new FlagsLoaderTask(this));
      }

      if ((Boolean) FlagRegistry.INSTANCE.values.get(FeatureFlags.FINISH_TASK)) {
          TaskExecutors.backgroundExecutor.execute(new FinishRunnable2(this));
      }
  }

  @Override
  public final void setFeatureRequest(AuthService result) throws RemoteException {
      featureRequester.request(result);
  }

  @Override
  public final String getVersionString() {
      return adUnit.versionString;
  }

  @Override
  public final synchronized float getVolume() {
     return ServiceLocator.INSTANCE.errorReporter.getVolume();
  }

  @Override
  public final void setPluginName(String pluginname) {
      if ((Boolean) FlagRegistry.INSTANCE.values.get(FeatureFlags.PLUGIN_NAME)) {
          // The name is dropped silently when PLUGIN_NAME is off.
          ServiceLocator.INSTANCE.threadPools.pluginName = pluginname;
      }
  }

  @Override
  public final synchronized void setMuted(boolean muted) {
      VolumeState errorReporter = ServiceLocator.INSTANCE.errorReporter;
      synchronized (errorReporter) {
          errorReporter.muted = muted;
      }
  }

  @Override
  public final void setPaidOptionEnabled(boolean result) throws RemoteException {
      try {
          PublisherOptionStore store = PublisherOptionStore.getInstance(context);
          // The option is written first, and turning it off then also clears the store. An
          // IOException is rethrown as a RemoteException carrying only its message.
          store.prefs.putBoolean("paidv2_publisher_option", result);
          if (!result) {
              store.clear();
          }
      } catch (IOException e) {
          throw new RemoteException(e.getMessage());
      }
  }

  @Override
  public final void stop() {
      // Only clears the loader's enabled field.
      adLoader.enabled = false;
  }

  @Override
  public final synchronized boolean isInitialized() {
      return ServiceLocator.INSTANCE.errorReporter.isMuted();
  }

  @Override
  public final List getAdapterStatusList() throws RemoteException {
      return adLoader.getStatusList();
  }
}
