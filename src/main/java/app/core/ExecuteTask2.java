/*
 * When run, submits a SessionCleanupTask for its host to the host's executor.
 */
package app.core;

public final class ExecuteTask2 implements Runnable {

    public final Host host;


    @Override
    public final void run() {
        Host host = this.host;
        host.executor.execute(new SessionCleanupTask(host));
    }

    public ExecuteTask2(Host host) {
        this.host = host;
    }
}
