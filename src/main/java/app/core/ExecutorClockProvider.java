/*
 * Builds a new DelayedTimer on each get from a ScheduledExecutorService and a Clock. Each is
 * fetched from its own Provider5 at call time, not at construction.
 */
package app.core;

import com.google.android.gms.common.util.Clock;

import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorClockProvider implements ClientListener {
  public final Provider5 schedulerProvider;

  public final Provider5 clockProvider;

  public ExecutorClockProvider(Provider5 schedulerProvider, Provider5 clockProvider) {
    this.schedulerProvider = schedulerProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public final DelayedTimer get() {
    // The casts expect the providers to yield exactly these types; anything else throws
    // ClassCastException here.
    ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) schedulerProvider.get();
    Clock clock = (Clock) clockProvider.get();
    return new DelayedTimer(scheduledExecutorService, clock);
  }
}
