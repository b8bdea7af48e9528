/*
 * Pending task that detaches a bound service: it unregisters the death recipient from the service
 * binder, then clears the service reference and binding flag on the shared bridge.
 */
package app.core;

public final class BinderDeathCallback extends PendingTask {
    public final ServiceConnectionImpl owner;

    public BinderDeathCallback(ServiceConnectionImpl serviceConnectionImpl) {
        this.owner = serviceConnectionImpl;
    }

    @Override
    public final void execute() {
        ServiceConnectionImpl serviceConnectionImpl = owner;
        ServiceBridge serviceBridge = serviceConnectionImpl.connectionManager;
        serviceBridge.logger.log("unlinkToDeath");
        // Must run before service is set to null below, because the binder is read through it.
        serviceBridge.service.asBinder().unlinkToDeath(serviceBridge.deathRecipient, 0);
        ServiceConnectionImpl serviceConnectionImpl2 = owner;
        ServiceBridge serviceBridge2 = serviceConnectionImpl2.connectionManager;
        serviceBridge2.service = null;
        serviceBridge2.binding = false;
    }
}
