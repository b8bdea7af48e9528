/*
 * Holds session settings as final fields, each set once from the matching constructor argument, so
 * an instance never changes after construction.
 */
package app.core;

import com.google.android.gms.common.util.VisibleForTesting;

/**
 * Holds per-session configuration values.
 */
public final class SessionConfig2 {

  public final boolean isEnabled;

  public final boolean isVerbose;

  public final String appId;

  public final boolean isDebug;

  public final boolean isCacheEnabled;
  public final boolean isSecure;
  public final String endpoint;
  public final String apiKey;
  public final int maxBatchSize;
  public final int flushIntervalSeconds;
  public final float backoffFactor;
  public final int retryCount;
  public final int timeoutMillis;
  public final String userAgent;

  /**
   * Arguments are positional and several share a type, so a swapped pair of booleans, strings or
   * ints still compiles. Some argument names differ from their fields: cacheValuesEnabled fills
   * isCacheEnabled and endpointOverride fills endpoint.
   */
  @VisibleForTesting
  public SessionConfig2(
      boolean isEnabled,
      boolean isVerbose,
      String s,
      String appId,
      boolean isDebug,
      boolean cacheValuesEnabled,
      boolean isSecure,
      String endpointOverride,
      String apiKey,
      String userAgent,
      int retryCount,
      int timeoutMillis,
      float backoffFactor,
      int maxBatchSize,
      int flushIntervalSeconds,
      String library,
      String version) {
    this.isEnabled = isEnabled;
    this.isVerbose = isVerbose;
    this.appId = appId;
    this.isDebug = isDebug;
    this.isCacheEnabled = cacheValuesEnabled;
    this.isSecure = isSecure;
    this.endpoint = endpointOverride;
    this.apiKey = apiKey;
    this.retryCount = retryCount;
    this.timeoutMillis = timeoutMillis;
    this.backoffFactor = backoffFactor;
    this.maxBatchSize = maxBatchSize;
    this.flushIntervalSeconds = flushIntervalSeconds;
    this.userAgent = userAgent;
  }
}
