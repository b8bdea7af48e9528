/*
 * Runs once the service binds: wraps the binder as the service interface and stores it on the
 * shared connection state. It then registers the state's death recipient, clears the connected
 * flag and runs every queued task in order before emptying the queue.
 */
package app.core;

import android.os.IBinder;
import android.os.RemoteException;

import java.util.List;

public final class BinderConnectedTask extends TaskRunnable2 {
  public final IBinder binder;
  public final ServiceConnectionImpl2 owner;

  public BinderConnectedTask(ServiceConnectionImpl2 owner, IBinder binder) {
    this.owner = owner;
    this.binder = binder;
  }

  @Override
  public final void doWork() {
    ConnectionState connectionState = owner.owner;
    RemoteService reviewService1 = ReviewServiceStub.asInterface(this.binder);
    connectionState.service = reviewService1;

    ConnectionState connectionState2 = owner.owner;
    connectionState2.logger.info("linkToDeath");

    // If linkToDeath fails it is only logged, and the service stays stored and usable.
    try {
      connectionState2.service
          .asBinder()
          .linkToDeath(connectionState2.deathRecipient, 0);
    } catch (RemoteException e) {
      connectionState2.logger.warn(e, "linkToDeath failed");
    }
    ConnectionState connectionState3 = owner.owner;
    connectionState3.connected = false;

    List<Runnable> pendingTasks = (List<Runnable>) connectionState3.pendingTasks;

    // The tasks run here, after the service field is set, so they can use it.
    for (Runnable runnable : pendingTasks) {
      runnable.run();
    }
    ConnectionState connectionState4 = owner.owner;
    List<Runnable> pendingTasks2 = (List<Runnable>) connectionState4.pendingTasks;
    // The queue is emptied only after the loop, so each queued task runs once.
    pendingTasks2.clear();
  }
}
