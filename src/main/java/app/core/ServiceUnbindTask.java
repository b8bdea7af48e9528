/*
 * Disconnects from a bound service. When a service is held it logs, unbinds through the stored
 * connection, then clears bound, service and serviceConnection; reset runs afterward in every
 * case.
 */
package app.core;

public final class ServiceUnbindTask extends TaskRunnable2 {
    public final ConnectionState connection;

    public ServiceUnbindTask(ConnectionState connection) {
        this.connection = connection;
    }

    @Override
    public final void doWork() {
        ConnectionState state = this.connection;
        if (state.service != null) {
            state.logger.log("Unbind from service.");
            ConnectionState unbinding = this.connection;
            // Unbinding has to come before serviceConnection is set to null, because the call
            // needs that object.
            unbinding.context.unbindService(unbinding.serviceConnection);
            ConnectionState clearing = this.connection;
            clearing.bound = false;
            clearing.service = null;
            clearing.serviceConnection = null;
        }
        this.connection.reset();
    }
}
