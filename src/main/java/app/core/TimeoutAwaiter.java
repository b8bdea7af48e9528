/*
 * Wraps Preconditions2.immediateFuture(null) through ChainedFuture.from and bounds it with
 * Preconditions2.withTimeout on the given scheduled executor, using a delay from a runtime flag.
 */
package app.core;

import android.content.Context;
import android.view.MotionEvent;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class TimeoutAwaiter {
   /**
    * The two MotionEvents are obtained once per instance with zero times and zero coordinates;
    * they differ only in their action code.
    */
   public MotionEvent upEvent = MotionEvent.obtain(0L, 0L, 1, 0.0F, 0.0F, 0);
   public final ScheduledExecutorService executor;
   public MotionEvent downEvent = MotionEvent.obtain(0L, 0L, 0, 0.0F, 0.0F, 0);

   /**
    * Only the executor is kept; the context, holder and reward arguments are not stored.
    */
   public TimeoutAwaiter(Context context, ScheduledExecutorService executor, EmptyHolder25 holder, RewardInfo reward) {
      this.executor = executor;
   }

   public final CallbackFuture awaitResponse() {
      CallbackFuture observable = ChainedFuture.from(Preconditions2.immediateFuture(null));
      // The delay is read from RuntimeFlags.responseDelay on each call and is treated as
      // milliseconds.
      Long delay = (Long) RuntimeFlags.responseDelay.get();
      CallbackFuture delayedCallback = Preconditions2.withTimeout(observable, delay, TimeUnit.MILLISECONDS, this.executor);
      return delayedCallback;
   }
}
