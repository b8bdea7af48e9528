/*
 * Hands the wrapped task to the owner's listener; if the listener returns false or the remote call
 * throws, the task's reference is passed to DeferredAdView.runOnce instead.
 */
package app.core;

import android.os.RemoteException;

public final class RemoteCallTask2 implements Runnable {
  public final DeferredAdView owner;
  public final Runnable task;

  public RemoteCallTask2(DeferredAdView owner, Runnable task) {
    this.owner = owner;
    this.task = task;
  }

  @Override
  public final void run() {
    DeferredAdView owner = this.owner;
    Runnable task = this.task;
    if (owner == null) {
      throw null;
    } else {
      try {
        if (!owner.listener.onResult(new ObjectWrapper2<>(task))) {
          // The task must be a ReferenceClearer here, or the cast throws.
          DeferredAdView.runOnce(((ReferenceClearer) task).reference);
          return;
        }
      } catch (RemoteException e) {
        DeferredAdView.runOnce(((ReferenceClearer) task).reference);
      }
    }
  }
}
