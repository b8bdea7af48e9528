/*
 * Holds the context, transport and mutable backoff for a request, with a shared Random, Sleeper
 * and Clock, and classifies which status codes permit a retry.
 */
package app.core;

import android.content.Context;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

import java.util.Random;

public class RetryingRequest {
   public long backoffMillis;
   public static final Random RANDOM = new Random();
   /**
    * Volatile, so a write on one thread is visible to reads on others without locking.
    */
   public volatile boolean cancelled;
   public final Context context;
   public final NetworkTransport transport;
   public static Sleeper sleeper = new Sleeper();
   public static Clock clock = DefaultClock.getInstance();

   public RetryingRequest(Context context, NetworkTransport transport, long backoffMillis) {
      this.context = context;
      this.transport = transport;
      this.backoffMillis = backoffMillis;
   }

   /**
    * Retryable codes are any 5xx, -2, 429 and 408; for example 503 gives true and 404 gives false.
    */
   public boolean isRetryable(int statusCode) {
      boolean result = false;
      if (statusCode >= 500 && statusCode < 600) result = true;
      else if (statusCode == -2) result = true;
      else if (statusCode == 429) result = true;
      else if (statusCode == 408) result = true;
      return result;
   }
}
