/*
 * Finishes binding on the owner's bridge. The service field is set before the death link, so
 * queued tasks can use it, and a failed link is only logged, not fatal.
 */
package app.core;

import android.os.IBinder;
import android.os.RemoteException;

import java.util.List;

// Stores the bound service interface, links its death recipient and runs the queued tasks.
public final class LinkToDeathTask extends PendingTask {
    public final ServiceConnectionImpl owner;
    public final IBinder binder;

    public LinkToDeathTask(ServiceConnectionImpl owner, IBinder binder) {
        this.owner = owner;
        this.binder = binder;
    }

    @Override
    public void execute() {
        owner.connectionManager.service = ServiceInterfaces.asInterface(binder);
        ServiceBridge bridge = owner.connectionManager;
        bridge.logger.debug("linkToDeath");
        try {
            bridge.service.asBinder().linkToDeath(bridge.deathRecipient, 0);
        } catch (RemoteException e) {
            bridge.logger.warn(e, "linkToDeath failed");
        }
        ServiceBridge current = owner.connectionManager;
        // Cleared before the queue runs, so tasks see the bridge as no longer binding.
        current.binding = false;
        for (Runnable r : (List<Runnable>) current.pendingTasks) {
            r.run();
        }
        // Reached only if every task returns; a throwing task leaves the whole queue in place.
        owner.connectionManager.pendingTasks.clear();
    }
}
