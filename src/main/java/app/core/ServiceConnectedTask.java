/*
 * Runs when the update service binds: it stores the service interface built from the binder,
 * registers the death recipient, then drains the queued tasks.
 */
package app.core;

import android.os.IBinder;
import android.os.RemoteException;

import java.util.List;

public final class ServiceConnectedTask extends ServiceTask {
    public final ServiceConnectionImpl3 owner;
    public final IBinder binder;

    public ServiceConnectedTask(ServiceConnectionImpl3 owner, IBinder binder) {
        super();
        this.owner = owner;
        this.binder = binder;
    }

    @Override
    public final void execute() {
        this.owner.owner.service = AppUpdateServiceStub.asInterface(this.binder);
        ConnectionHolder connectionHolder = this.owner.owner;

        connectionHolder.logger.debug("linkToDeath");
        try {
            connectionHolder.service.asBinder().linkToDeath(connectionHolder.deathRecipient, 0);
        } catch (RemoteException remoteException) {
            connectionHolder.logger.warn(remoteException, "linkToDeath failed");
        }
        ConnectionHolder holder = this.owner.owner;
        holder.connected = false;
        // Tasks run in queue order, and the list is cleared only after all of them return, so a
        // throwing task leaves the whole list in place, including tasks already run.
        for (Runnable runnable : (List<Runnable>) holder.pendingTasks) {
            runnable.run();
        }
        this.owner.owner.pendingTasks.clear();
    }
}
