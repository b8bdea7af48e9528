/*
 * Static logging helpers under the "LOTTIE" tag. The warn-once methods log a warning only for a
 * key not yet in KeyRegistry.KNOWN_KEYS and then record it, so a key is logged at most once while
 * it stays in that set. error logs on every call.
 */
package app.core;

import android.util.Log;

public class LottieLogger {

  public static MarkerInterface8 logger = new KeyRegistry();

  public static void debug(String message) {
    if ((KeyRegistry) logger == null) {
      throw null;
    }
  }

  public static void warnOnceWithCause(String key, Throwable cause) {
    if ((KeyRegistry) logger == null) {
      throw null;
    }
    if (!KeyRegistry.KNOWN_KEYS.contains(key)) {
      // The key itself is the log message, so deduplication is by exact message text.
      Log.w("LOTTIE", key, cause);
      KeyRegistry.KNOWN_KEYS.add(key);
    }
  }

  public static void warnOnce(String key) {
    if ((KeyRegistry) logger == null) {
      throw null;
    }
    if (!KeyRegistry.KNOWN_KEYS.contains(key)) {
      Log.w("LOTTIE", key, null);
      KeyRegistry.KNOWN_KEYS.add(key);
    }
  }

  public static void error(String message, Throwable cause) {
    Log.e("LOTTIE", message, cause);
  }
}
