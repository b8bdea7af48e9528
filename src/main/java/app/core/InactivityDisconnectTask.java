/*
 * Job that ends the service connection after a period of inactivity. It cancels the pending
 * inactivity check first, then disconnects and logs only if the service is still connected.
 */
package app.core;

public final class InactivityDisconnectTask extends JobHelper {
    public final EventService serviceManager;

    public InactivityDisconnectTask(EventService serviceManager, AppComponents appComponents) {
        super(appComponents);
        this.serviceManager = serviceManager;
    }

    @Override
    public final void run() {
        EventService eventService = this.serviceManager;
        eventService.cancelPendingCheck();
        // The connection test keeps a run after the service has already disconnected from logging
        // or disconnecting a second time.
        if (eventService.isConnected()) {
            eventService.components.getStorage().logger.info("Inactivity, disconnecting from the service");
            eventService.disconnect();
        }
    }
}
