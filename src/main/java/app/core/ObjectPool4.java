/*
 * acquire tops the deque up to at least one entry and then takes the oldest future. fill submits
 * the factory once for each missing entry; e.g. fill(3) adds 2 when 1 is queued and adds none when
 * 4 are queued.
 */
package app.core;

import java.util.Deque;
import java.util.concurrent.Callable;
import java.util.concurrent.LinkedBlockingDeque;

/**
 * Thread-safe pool of futures, each made by submitting the factory to the creator.
 */
public final class ObjectPool4 {

  public final Executor2 creator;
  public final Deque pool;
  public final Callable factory;

  public ObjectPool4(Callable factory, Executor2 creator) {
    this.pool = new LinkedBlockingDeque();
    this.factory = factory;
    this.creator = creator;
  }

  public final synchronized CallbackFuture acquire() {
    fill(1);
    return (CallbackFuture) this.pool.poll();
  }

  public final synchronized void fill(int desiredPermits) {
    int missingPermits = desiredPermits - this.pool.size();
    for (int i = 0; i < missingPermits; ++i) {
      this.pool.add(this.creator.submit(this.factory));
    }
  }
}
