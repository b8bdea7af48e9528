/*
 * Tracks consecutive failed HTTP responses and the earliest time another attempt may go out.
 * onResponse updates this state and canRetry reads it, both under the object's lock.
 */
package app.core;

import java.util.concurrent.TimeUnit;

/**
 * Maintains retry state for HTTP connections.
 */
public class RetryPolicy2 {
  public static final long THIRTY_MINUTES_MILLIS = TimeUnit.MINUTES.toMillis(30);
  public static final long ONE_DAY_MILLIS = TimeUnit.HOURS.toMillis(24);


  public final ExpiryChecker clock = ExpiryChecker.getInstance();
  public long nextRetryTime;
  public int failureCount;

  /**
   * Returns true if there were no failures or the retry time has passed.
   */
  public synchronized boolean canRetry() {
    return failureCount == 0 || clock.nowMillis() > nextRetryTime;
  }

  /**
   * Processes the HTTP response code.
   */
  public synchronized void onResponse(int statusCode) {
    // 401 and 404 also reset failureCount. nextRetryTime is left as it is, and canRetry ignores it
    // once the count is 0.
    boolean success = (statusCode >= 200 && statusCode < 300)
         || (statusCode == 401)
         || (statusCode == 404);
    if (success) {
      synchronized (this) {
        failureCount = 0;
      }
    } else {
      failureCount++;
      long retryAfterMillis;
      synchronized (this) {
        if (statusCode == 429 || (statusCode >= 500 && statusCode < 600)) {
          // For 429 and 5xx, the wait is 2 to the power failureCount plus a random 0 to 999,
          // capped at THIRTY_MINUTES_MILLIS; the third failure, for example, gives 8 plus the
          // random part. Every other failing code waits a full day.
          double retryPeriod = Math.pow(2, failureCount)
              + (long) (Math.random() * 1000);
          retryAfterMillis = (long) Math.min(retryPeriod, THIRTY_MINUTES_MILLIS);
        } else {
          retryAfterMillis = ONE_DAY_MILLIS;
        }
      }
      nextRetryTime = clock.nowMillis() + retryAfterMillis;
    }
  }
}
