/*
 * Lazily builds and caches two independent AnalyticsHolder instances, each guarded by its own lock
 * so creating one does not block the other. Both getters prefer the application context, then pass
 * the config source, a flag string and the pinger to the constructor; they differ only in where
 * the flag string is read from. Once a holder exists, the arguments of later calls are ignored and
 * the cached holder is returned.
 */
package app.core;

import android.content.Context;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class ClientProvider3 {
  public AnalyticsHolder primaryInstance;
  public AnalyticsHolder secondaryInstance;
  public final Object primaryLock = new Object();
  public final Object secondaryLock = new Object();

  /**
   * Returns {@link AnalyticsHolder} instance for this application context. Lazy initialisation
   * happens only once.
   */
  public final AnalyticsHolder getPrimaryInstance(
      Context applicationContext, ConfigSource httpAppendix, CuiPinger ratchet) {
    synchronized (primaryLock) {
      if (primaryInstance == null) {
        // Caching the application context keeps the long-lived holder from holding on to an
        // Activity or another short-lived context.
        Context appContext = applicationContext.getApplicationContext();
        // getApplicationContext can return null, in which case the context that was passed in is
        // used as is.
        if (appContext != null) {
          applicationContext = appContext;
        }
        primaryInstance =
            new AnalyticsHolder(
                applicationContext,
                httpAppendix,
                (String) Config2.instance.flags.getValue(FeatureFlags.FLAG),
                ratchet);
      }
      return primaryInstance;
    }
  }

  public final AnalyticsHolder getSecondaryInstance(
      Context applicationContext, ConfigSource httpAppendix, CuiPinger ratchet) {
    synchronized (secondaryLock) {
      if (secondaryInstance == null) {
        Context appContext = applicationContext.getApplicationContext();
        if (appContext != null) {
          applicationContext = appContext;
        }
        secondaryInstance =
            new AnalyticsHolder(
                applicationContext, httpAppendix, (String) SecondaryFlags.FLAG.get(), ratchet);
      }
      return secondaryInstance;
    }
  }
}
