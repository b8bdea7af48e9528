/*
 * ValueSource3 whose fetch submits a SnapshotCallable2 wrapping this task to the executor and
 * returns the resulting future, while getCount always reports 9.
 */
package app.core;

public final class ScheduledTask2 implements ValueSource3 {
   public final Executor2 executor;
   public final AdRequestParcel settings;
   public final ConfigSource options;
   public final SignalCollector listener;

   @Override
   public final CallbackFuture fetch() {
      // Each call submits a fresh callable, which receives this whole task and its four public
      // fields.
      return this.executor.submitListenable(new SnapshotCallable2(this));
   }

   public ScheduledTask2(Executor2 executor, AdRequestParcel settings, ConfigSource options, SignalCollector listener) {
      this.executor = executor;
      this.settings = settings;
      this.options = options;
      this.listener = listener;
   }

   @Override
   public final int getCount() {
      return 9;
   }
}
