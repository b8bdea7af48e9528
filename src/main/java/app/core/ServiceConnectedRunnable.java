/*
 * When run, holds the owner's lock, clears its connecting flag and, unless its event service is
 * closed, logs the connection, prepares the service, stores the measurement service on it, starts
 * it and signals readiness.
 */
package app.core;

import com.google.android.gms.common.internal.Preconditions;

public final class ServiceConnectedRunnable implements Runnable {
    public final MeasurementConnection owner;
    public final IMeasurementService connection;

    public ServiceConnectedRunnable(MeasurementConnection serviceOwner, IMeasurementService measurementService) {
        this.owner = serviceOwner;
        this.connection = measurementService;
    }

    @Override
    public final void run() {
        // Locking owner makes the flag reset and the hand-off atomic with respect to other code
        // that locks the same MeasurementConnection.
        synchronized (owner) {
            MeasurementConnection serviceOwner = owner;
            // Cleared even when the service is closed.
            serviceOwner.connecting = false;
            if (!serviceOwner.eventService.isClosed()) {
                EventService eventService = owner.eventService;
                eventService.host.getLogger().channel.log("Connected to service");
                EventService eventService2 = owner.eventService;
                IMeasurementService iMeasurementService = connection;
                eventService2.prepare();
                // A null connection throws NullPointerException after prepare() has run and before
                // anything is stored.
                Preconditions.checkNotNull(iMeasurementService);
                eventService2.serviceConnection = iMeasurementService;
                eventService2.start();
                eventService2.notifyReady();
            }
        }
    }
}
