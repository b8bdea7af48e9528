/*
 * Resolves a flag value, preferring an explicitly extracted value and otherwise falling back to
 * the default in several cases. On the main thread it only returns the value last refreshed into
 * this cache. Off the main thread it first refreshes every cache in Constants2.allCaches by
 * calling each supplier and storing the result under staticLock. It then calls this cache's own
 * supplier directly, returning the default when that supplier is absent or throws
 * SecurityException or IllegalStateException.
 */
package app.core;

import com.google.android.gms.common.util.VisibleForTesting;

import java.util.List;

@VisibleForTesting
public final class FlagCache<T> {
  public static final Object staticLock = new Object();
  public final Object instanceLock = new Object();
  public final String name;
  public final T defaultValue;
  public final T fallbackValue;
  public final ValueSupplier6 supplier;
  public volatile Object cache = null;
  public volatile Object refreshedValue = null;

  public FlagCache(String name, T defaultValue, T fallbackValue, ValueSupplier6 supplier) {
    this.name = name;
    this.defaultValue = defaultValue;
    this.fallbackValue = fallbackValue;
    this.supplier = supplier;
  }

  public final T resolve(T extracted) {
      synchronized (this.instanceLock) {
      }
      if (extracted != null) {
          return extracted;
      }
      // Without RuntimeFlagContext.instance no supplier is consulted.
      if (RuntimeFlagContext.instance == null) {
          return this.defaultValue;
      }
      synchronized (staticLock) {
          // The main-thread branch never calls a supplier; refreshedValue stays null, giving the
          // default, until a worker-thread resolve has run.
          if (ThreadUtils.isMainThread()) {
              return this.refreshedValue == null ? this.defaultValue : (T) this.refreshedValue;
          }
      }
      try {
          for (FlagCache cache : (List<FlagCache>) Constants2.allCaches) {
              if (ThreadUtils.isMainThread()) {
                  throw new IllegalStateException("Refreshing flag cache must be done on a worker thread.");
              }

              T t = null;
              try {
                  ValueSupplier6 supplier = cache.supplier;
                  if (supplier != null) {
                      t = (T) supplier.get();
                  }
              } catch (IllegalStateException ignored) {

              }

              synchronized (staticLock) {
                  cache.refreshedValue = t;
              }
          }
      } catch (SecurityException ignored) {
      }

      ValueSupplier6 supplier = this.supplier;
      if (supplier == null) {
          return this.defaultValue;
      } else {
          try {
              return (T) supplier.get();
          } catch (SecurityException ignored) {
              return this.defaultValue;
          } catch (IllegalStateException ignored) {
              return this.defaultValue;
          }
      }
  }
}
