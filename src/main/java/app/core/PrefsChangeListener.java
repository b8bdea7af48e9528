/*
 * Reacts to a shared-preference change for one preferences file, named by prefKey. It walks the
 * registry's listeners under the registry lock. For each listener whose watched-key map lists the
 * changed key under prefKey, it reports a decision through that listener's settings tracker,
 * stamped with the tracker clock's current time. Listeners that do not watch the key are skipped.
 */
package app.core;

import android.content.SharedPreferences;

import java.util.List;
import java.util.Map;
import java.util.Set;

final public class PrefsChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
  public final PreferenceRegistry listeners;
  public final String prefKey;

  @Override
  public final void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
    // Holding the registry lock keeps the listener list from changing during the loop.
    synchronized (listeners) {
      for (ParamsHolder listener : (List<ParamsHolder>) listeners.listeners) {
        String prefKey = this.prefKey;
        PreferenceRegistry source = listener.source;
        Map watchedKeys = listener.values;
        if (source == null) {
          throw null;
        }
        // Both checks are needed: the file must be watched, and the changed key must be in that
        // file's watched set.
        if (!watchedKeys.containsKey(prefKey) || !((Set) watchedKeys.get(prefKey)).contains(key)) {
          continue;
        }
        ClockHolder tracker = source.settings;
        tracker.config.onDecisionReceived(-1, tracker.clock.currentTimeMillis());
      }
    }
  }

  public PrefsChangeListener(PreferenceRegistry listeners, String prefKey) {
    this.listeners = listeners;
    this.prefKey = prefKey;
  }
}
