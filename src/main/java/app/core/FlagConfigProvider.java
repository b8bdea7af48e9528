/*
 * On each get, reads the flag_configuration string from the preferences of a PreferenceStore2.
 * When that key is absent, it returns the literal text {}.
 */
package app.core;

import android.content.SharedPreferences;

public final class FlagConfigProvider implements ValueSupplier4 {
   public final PreferenceStore2 config;
   
   @Override
   public final Object get() {
      SharedPreferences prefs = config.preferences;
      return prefs.getString("flag_configuration", "{}");
   }
   
   public FlagConfigProvider(PreferenceStore2 conf) {
      config = conf;
   }
}
