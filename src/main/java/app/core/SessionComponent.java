/*
 * Creates one process-wide SessionComponent, under a class lock, from the application context and
 * objects taken from ServiceLocator. The constructor wires a provider graph: plain values are
 * wrapped by NullableHolder.of, and factories built on them are wrapped by DoubleCheck.provider
 * or, for the registry, used as a provider directly. After construction, getOrCreate registers the
 * SessionClient, notifies decision listeners through a new ClockHolder and, when a feature flag is
 * on, parses a JSON listening list and registers its packages with the PreferenceRegistry.
 */
package app.core;

import android.content.Context;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.VisibleForTesting;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Holds singleton instances of classes with application scope. */
public final class SessionComponent {

  /**
   * Set only inside getOrCreate while holding the class lock; tests can replace it directly.
   */
  @VisibleForTesting public static SessionComponent instance;

  public final Clock clock;
  public final Provider5 contextProvider;
  public final Provider5 settingsProvider;
  public final Provider5 listenerProvider;
  public final Provider5 configProvider;
  public final Provider5 clockProvider;
  public final Provider5 listenerSetProvider;
  public final Provider5 registryProvider;
  public final Provider5 sessionProvider;

  /**
   * Fields must be assigned in this order, because each factory captures providers created on the
   * lines before it: registryProvider needs listenerSetProvider, and sessionProvider needs
   * registryProvider.
   */
  public SessionComponent(
      Context context, Clock clock, StorageSettings settings, ListenerComponent listeners) {
    this.clock = clock;
    this.contextProvider = NullableHolder.of(context);
    this.settingsProvider = NullableHolder.of(settings);
    this.listenerProvider = NullableHolder.of(listeners);
    this.configProvider =
        DoubleCheck.provider(
            new ClientFactory(contextProvider, settingsProvider, listenerProvider));
    this.clockProvider = NullableHolder.of(clock);
    this.listenerSetProvider =
        DoubleCheck.provider(
            new ClockedWorkerFactory(clockProvider, settingsProvider, listenerProvider));
    this.registryProvider = new WorkerRegistry(clockProvider, listenerSetProvider);
    this.sessionProvider =
        DoubleCheck.provider(new ContextBoundFactory(contextProvider, registryProvider));
  }

  /**
   * Initializes and returns an instance.
   *
   * <p>Subsequent calls to this method do not have any effect; the same instance is returned.
   */
  public static SessionComponent getOrCreate(Context context) {
    synchronized (SessionComponent.class) {
      if (instance != null) {
        return instance;
      }

      Context applicationContext = context.getApplicationContext();
      // Flags must be initialized here, before Config2 flags are read further down.
      FeatureFlags.initialize(applicationContext);

      AppComponentImpl appComponent =
          (AppComponentImpl) ServiceLocator.INSTANCE.threadPools.storageSettings();
      appComponent.attach(applicationContext);
      if (applicationContext == null) {
        throw new NullPointerException();
      }
      Clock sharedClock = ServiceLocator.INSTANCE.clock;
      if (sharedClock == null) {
        throw new NullPointerException();
      }
      ListenerComponent listenerComponent = ServiceLocator.INSTANCE.screenMetrics;
      Preconditions2.checkBuilderRequirement(applicationContext, Context.class);
      Preconditions2.checkBuilderRequirement(sharedClock, Clock.class);
      Preconditions2.checkBuilderRequirement(appComponent, StorageSettings.class);
      Preconditions2.checkBuilderRequirement(listenerComponent, ListenerComponent.class);

      // The instance is assigned before register and the listener setup run, so a nested
      // getOrCreate on the same thread, which re-enters the lock, returns it instead of building a
      // second one.
      instance =
          new SessionComponent(
              applicationContext,
              sharedClock,
              appComponent,
              listenerComponent);
      ((SessionClient) instance.configProvider.get()).register();
      instance.createWorker().config.notifyDecisionListeners();

      PreferenceRegistry registry = (PreferenceRegistry) instance.sessionProvider.get();
      if ((Boolean) Config2.INSTANCE.flags.get(FeatureFlags.listeningListEnabled)) {
        HashMap<String, Set<String>> listeners = new HashMap<String, Set<String>>();
        try {
          JSONObject listeningList =
              new JSONObject((String) Config2.INSTANCE.flags.get(FeatureFlags.listeningList));
          for (Iterator<String> it = listeningList.keys(); it.hasNext(); ) {
            String packageName = it.next();
            HashSet<String> keys = new HashSet<String>();
            // A package whose value is not an array is skipped entirely; for {"pkg.a": ["k1"],
            // "pkg.b": 5} only pkg.a gets an entry.
            JSONArray jsonArray = listeningList.optJSONArray(packageName);
            if (jsonArray != null) {
              for (int i = 0; i < jsonArray.length(); i++) {
                String key = jsonArray.optString(i);
                if (key != null) {
                  keys.add(key);
                }
              }
              listeners.put(packageName, keys);
            }
          }
          // Packages are registered only after the whole list parsed, so malformed JSON leaves the
          // registry untouched.
          for (String packageName : listeners.keySet()) {
            registry.registerPreferences(packageName);
          }
          ParamsHolder registeredListener = new ParamsHolder(registry, listeners);
          // The registry's listener list is changed while holding the registry's own lock.
          synchronized (registry) {
            registry.listeners.add(registeredListener);
          }
        } catch (JSONException e) {
          // A parse failure is only logged; the instance is still returned.
          Logger5.error("Failed to parse listening list", e);
        }
      }
      return instance;
    }
  }

  /**
   * Builds a new ClockHolder on each call, sharing the clock and the NpaDecisionReceiver from
   * listenerSetProvider.
   */
  public ClockHolder createWorker() {
    return new ClockHolder(clock, (NpaDecisionReceiver) listenerSetProvider.get());
  }
}
