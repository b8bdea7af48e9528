/*
 * Reference-counts a JS engine: one root reference plus any number of task references, all guarded
 * by lock. acquireReference schedules a listener for a new EngineTask and increments the count.
 * releaseReference and releaseRoot decrement the count or mark the root released, then call
 * maybeDestroy. maybeDestroy schedules EngineDestroyer only once the root is released and no task
 * references remain.
 */
package app.core;

import com.google.android.gms.common.internal.Preconditions;

/** A holder of a JS engine that manages root and task references to the engine. */
public final class JsEngineHolder extends EngineBase {
  public final Object lock = new Object();

  public boolean rootReleased = false;
  public int refCount = 0;

  public JsEngineHolder(EngineConfig config) {}

  /** 如果root引用和其他引用都已释放，停止js引擎 */
  public final void maybeDestroy() {
    synchronized (lock) {
      Preconditions.checkState(refCount >= 0);
      if (rootReleased && refCount == 0) {
        Log2.log("No reference is left (including root). Cleaning up engine.");
        schedule(
            new EngineDestroyer(this),
            new EmptyCallback());
      } else {
        Log2.log("There are still references to the engine. Not destroying.");
      }
    }
  }

  /** Releases a reference to the engine. */
  public void releaseReference() {
    synchronized (lock) {
      // Releasing when no task reference is outstanding fails this check with
      // IllegalStateException.
      Preconditions.checkState(refCount > 0);
      Log2.log("Releasing 1 reference for JS Engine");
      refCount--;
      // maybeDestroy locks the same monitor again, which Java allows because monitors are
      // reentrant.
      maybeDestroy();
    }
  }

  /**
   * 获取一个js引擎任务引用
   */
  public EngineTask acquireReference() {
    final EngineTask engineTask = new EngineTask(this);
    synchronized (lock) {
      schedule(
          new EngineTaskListener(engineTask),
          new ReferenceRejector(engineTask));
      Preconditions.checkState(refCount >= 0);
      refCount++;
      return engineTask;
    }
  }

  /** Releases the root reference to the engine. */
  public void releaseRoot() {
    synchronized (lock) {
      Preconditions.checkState(refCount >= 0);
      Log2.log(
          "Releasing root reference. JS Engine will be destroyed once other references"
              + " are released.");
      rootReleased = true;
      maybeDestroy();
    }
  }
}
