/*
 * Runnable that records the stored name and value on the owner's event log, then finishes that log
 * with the owner's toString as the description.
 */
package app.core;

public final class ScheduledTask3 implements Runnable {
   public final String name;
   public final long value;
   public final TrackedRequest owner;

   public ScheduledTask3(TrackedRequest owner, String name, long value) {
      this.owner = owner;
      this.name = name;
      this.value = value;
   }

   @Override
   public final void run() {
      EventMarkerLog sink = this.owner.sink;
      String name = this.name;
      long value = this.value;
      sink.record(name, value);
      sink = this.owner.sink;
      String description = this.owner.toString();
      // Finishing comes after recording, so the finish call follows the recorded entry.
      sink.finish(description);
   }
}
