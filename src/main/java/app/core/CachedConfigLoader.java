/*
 * Produces a session config for a context. A cached config is reused as the base while it is still
 * fresh, otherwise a config is built from scratch. The result replaces the entry in the checker's
 * cache either way.
 */
package app.core;

import android.content.Context;

import java.util.concurrent.Callable;

public final class CachedConfigLoader implements Callable {
   public final ConnectivityChecker checker;
   public final Context context;

   public CachedConfigLoader(ConnectivityChecker checker, Context context) {
      this.checker = checker;
      this.context = context;
   }

   @Override
   public final Object call() throws Exception {
      CachedSessionConfig cached = (CachedSessionConfig)this.checker.cache.get(this.context);
      SessionConfig2 config;
      // The entry counts as fresh when its timestamp plus the configured expiry is at or after
      // now. For example, timestamp 1000, expiry 500 and now 1500 still reuse it.
      if(cached != null && (Long)DeviceInfoCacheConfig.DEVICE_INFO_CACHE_EXPIRY.get() + cached.timestamp >= ServiceLocator.INSTANCE.clock.currentTimeMillis()) {
         config = (new SessionConfigBuilder(this.context, cached.config)).build();
      } else {
         config = (new SessionConfigBuilder(this.context)).build();
      }

      // Stored even when the config came from the cache, so each call replaces the entry.
      this.checker.cache.put(this.context, new CachedSessionConfig(config));
      return config;
   }
}
