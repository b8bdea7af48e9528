/*
 * Immutable record of a signal request's identifiers, times, delays and optional timestamps. The
 * constructor validates its inputs, and each with method returns a new instance that copies every
 * field except the ones it replaces.
 */
package app.core;

import com.google.android.gms.common.internal.Preconditions;

public final class SignalConfig3 {

  public final String adUnitId;
  public final String requestId;
  public final long startTime;
  public final long endTime;
  public final long timeoutMillis;
  public final long retryDelay;
  public final long maxDelay;
  public final Long firstTimestamp;
  public final Long secondTimestamp;
  public final Long thirdTimestamp;
  public final Boolean enabled;

  public SignalConfig3(
      String adUnitId,
      String requestId,
      long startTime,
      long endTime,
      long timeoutMillis,
      long retryDelay,
      long maxDelay,
      Long firstTimestamp,
      Long secondTimestamp,
      Long thirdTimestamp,
      Boolean enabled) {

    // checkNotEmpty and checkArgument throw IllegalArgumentException, so null or empty identifiers
    // and a negative start, end, timeout or maximum delay are rejected; retryDelay and the boxed
    // fields are stored as given.
    Preconditions.checkNotEmpty(adUnitId);
    Preconditions.checkNotEmpty(requestId);
    Preconditions.checkArgument(startTime >= 0);
    Preconditions.checkArgument(endTime >= 0);
    Preconditions.checkArgument(timeoutMillis >= 0);
    Preconditions.checkArgument(maxDelay >= 0);
    this.adUnitId = adUnitId;
    this.requestId = requestId;
    this.startTime = startTime;
    this.endTime = endTime;
    this.timeoutMillis = timeoutMillis;
    this.retryDelay = retryDelay;
    this.maxDelay = maxDelay;
    this.firstTimestamp = firstTimestamp;
    this.secondTimestamp = secondTimestamp;
    this.thirdTimestamp = thirdTimestamp;
    this.enabled = enabled;
  }

  /**
   * A false enabled value is stored as null, so the result holds only true or null. For example,
   * withTimestamps(5L, 6L, false) keeps the first timestamp and stores null for enabled.
   */
  public final SignalConfig3 withTimestamps(
      Long secondTimestamp, Long thirdTimestamp, Boolean enabled) {
    return new SignalConfig3(
        adUnitId,
        requestId,
        startTime,
        endTime,
        timeoutMillis,
        retryDelay,
        maxDelay,
        firstTimestamp,
        secondTimestamp,
        thirdTimestamp,
        (enabled != null && !enabled) ? null : enabled);
  }

  public final SignalConfig3 withRetryDelay(long retryDelay) {
    return new SignalConfig3(
        adUnitId,
        requestId,
        startTime,
        endTime,
        timeoutMillis,
        retryDelay,
        maxDelay,
        firstTimestamp,
        secondTimestamp,
        thirdTimestamp,
        enabled);
  }

  /**
   * The long firstTimestamp is boxed into the Long field, so this copy always has a non-null first
   * timestamp.
   */
  public final SignalConfig3 withDelays(long maxDelay, long firstTimestamp) {
    return new SignalConfig3(
        adUnitId,
        requestId,
        startTime,
        endTime,
        timeoutMillis,
        retryDelay,
        maxDelay,
        firstTimestamp,
        secondTimestamp,
        thirdTimestamp,
        enabled);
  }
}
