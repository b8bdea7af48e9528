/*
 * Hands a freshly bound measurement service to its client under the owner's lock, first clearing
 * the connecting flag. If the event service is not yet connected, it logs and stores the non-null
 * connection between beforeConnect and afterConnected, then processes pending work. An event
 * service that is already connected keeps its current connection.
 */
package app.core;

import com.google.android.gms.common.internal.Preconditions;

public final class ServiceConnectedRunnable2 implements Runnable {

    public final RemoteServiceConnection owner;
    public final IMeasurementService connection;

    public ServiceConnectedRunnable2(RemoteServiceConnection owner, IMeasurementService connection) {
        this.owner = owner;
        this.connection = connection;
    }

    @Override
    public final void run() {
        synchronized (owner) {
            owner.connecting = false;
            if (!owner.eventService.isConnected()) {
                owner.eventService.host.getClientContext().logger.info("Connected to remote service");
                MeasurementClient service = owner.eventService;
                IMeasurementService connection = this.connection;
                service.beforeConnect();
                Preconditions.checkNotNull(connection);
                service.connection = connection;
                service.afterConnected();
                service.processPending();
            }
        }
    }
}
