/*
 * Named task that calls ping on a connection's writer with a stored boolean and two ints. It holds
 * the writer's lock so this call does not interleave with other writer calls. A timing object, if
 * given, gets its start time just before the ping. IOException from the ping is swallowed.
 */
package app.core;

import java.io.IOException;

public class DatabaseOperation extends NamedRunnable {
  public final boolean writeOperation;
  public final int flags;
  public final TransportConnection database;
  public final int limit;
  public final CountDownResult timing;

  public DatabaseOperation(
      TransportConnection database, String format, Object[] objects, boolean writeOperation,
      int flags, int limit, CountDownResult timing) {
    super(format, objects);
    this.database = database;
    this.writeOperation = writeOperation;
    this.flags = flags;
    this.limit = limit;
    this.timing = timing;
  }

  @Override public void execute() {
    try {
      TransportConnection connection = database;
      boolean writeOperation = this.writeOperation;
      int flags = this.flags;
      int limit = this.limit;
      CountDownResult timing = this.timing;
      synchronized (connection.writer) {
        if (timing != null) {
          // A timing object can be started only once: -1 marks it unused, and any other value
          // throws.
          if (timing.startTime != -1L) throw new IllegalStateException();
          timing.startTime = System.nanoTime();
        }
        connection.writer.ping(writeOperation, flags, limit);
      }
    } catch (IOException e) {
      // write failures are ignored here
    }
  }
}
