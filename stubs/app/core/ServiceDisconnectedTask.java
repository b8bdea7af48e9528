package app.core;

/** Stand-in for the Play in-app services task run when the service disconnects: the connection holds nothing to drop. */
public final class ServiceDisconnectedTask implements Runnable {
    public final ServiceConnectionImpl3 connection;

    public ServiceDisconnectedTask(ServiceConnectionImpl3 connection) {
        this.connection = connection;
    }

    @Override
    public void run() {
    }
}
