/*
 * Lists three cache behaviours: use, skip lookup, ignore expiration.
 */
package app.core;

public enum CacheMode {
  USE_CACHE,
  SKIP_CACHE_LOOKUP,
  IGNORE_CACHE_EXPIRATION;
}
