/*
 * Caches the string value of one non-empty preference key in a PreferenceStore, reading storage at
 * most once until a write updates the cache.
 */
package app.core;

import android.content.SharedPreferences;

import com.google.android.gms.common.internal.Preconditions;

public final class CachedPreference {
  public final PreferenceStore storage;
  public final String key;
  public boolean loaded;
  public String value;

  public CachedPreference(final PreferenceStore store, final String key) {
    this.storage = store;
    Preconditions.checkNotEmpty(key);
    this.key = key;
  }

  // Reads the stored value once and serves the cached copy afterwards.
  public final String getValue() {
    if (!loaded) {
      loaded = true;
      value = storage.getPreferences().getString(key, null);
    }
    return value;
  }

  /**
   * The write goes through apply and also updates the cached value, but loaded stays unchanged, so
   * a later getValue still rereads storage once if it had not read before.
   */
  public final void setValue(final String obj) {
    final SharedPreferences.Editor editor = storage.getPreferences().edit();
    editor.putString(key, obj);
    editor.apply();
    value = obj;
  }
}
