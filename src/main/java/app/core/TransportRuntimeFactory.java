/*
 * Supplier that assembles a new TransportRuntimeComponent on every get call. It reads each of its
 * nine suppliers once and passes the values on in field order. Several field names don't match
 * what they supply: clockProvider gives a ViewProviderRegistry, schedulerProvider a
 * MessageDatabase, configProvider a JobCallback and eventStoreProvider a TimerSource.
 */
package app.core;

import android.content.Context;

import java.util.concurrent.Executor;

public final class TransportRuntimeFactory implements Supplier {
   public final Supplier<Context> contextProvider;
   public final Supplier<ViewProviderRegistry> clockProvider;
   public final Supplier<MessageDatabase> schedulerProvider;
   public final Supplier<JobCallback> configProvider;
   public final Supplier<Executor> executorProvider;
   public final Supplier<TimerSource> eventStoreProvider;
   public final Supplier<TimeSource2> uptimeClockProvider;
   public final Supplier<TimeSource2> eventClockProvider;
   public final Supplier<WorkerComponent> workerProvider;

   public TransportRuntimeFactory(Supplier<Context> contextProvider,
      Supplier<ViewProviderRegistry> clockProvider, Supplier<MessageDatabase> schedulerProvider,
      Supplier<JobCallback> configProvider, Supplier<Executor> executorProvider,
      Supplier<TimerSource> eventStoreProvider,
      Supplier<TimeSource2> uptimeClockProvider, Supplier<TimeSource2> eventClockProvider,
      Supplier<WorkerComponent> workerProvider) {
      this.contextProvider = contextProvider;
      this.clockProvider = clockProvider;
      this.schedulerProvider = schedulerProvider;
      this.configProvider = configProvider;
      this.executorProvider = executorProvider;
      this.eventStoreProvider = eventStoreProvider;
      this.uptimeClockProvider = uptimeClockProvider;
      this.eventClockProvider = eventClockProvider;
      this.workerProvider = workerProvider;
   }

   @Override
   public Object get() {
      // The suppliers are called one after another in this fixed order, so any side effect of
      // producing one value happens before the next supplier is called.
      Context context = this.contextProvider.get();
      ViewProviderRegistry registry = this.clockProvider.get();
      MessageDatabase database = this.schedulerProvider.get();
      JobCallback callback = this.configProvider.get();
      Executor executor = this.executorProvider.get();
      TimerSource timerSource = this.eventStoreProvider.get();
      TimeSource2 uptimeClock = this.uptimeClockProvider.get();
      TimeSource2 eventClock = this.eventClockProvider.get();
      WorkerComponent worker = this.workerProvider.get();
      // Both clocks have the type TimeSource2, so the compiler would not catch them being passed
      // in swapped order; keep the uptime clock before the event clock, as here.
      return new TransportRuntimeComponent(context, registry, database, callback, executor, timerSource, uptimeClock, eventClock, worker);
   }
}
