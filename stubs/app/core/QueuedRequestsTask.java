// Stand-in for the Play services messenger IPC connection's task that runs once it is connected:
// it sends the requests queued while it was binding.
package app.core;

public final class QueuedRequestsTask implements Runnable {
    public final StatusListener connection;

    public QueuedRequestsTask(StatusListener connection) {
        this.connection = connection;
    }

    @Override
    public void run() {
        connection.sendQueuedRequests();
    }
}
