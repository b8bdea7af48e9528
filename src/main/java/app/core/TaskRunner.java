/*
 * Runnable that passes the host's init field to Flags2.init when run.
 */
package app.core;

public final class TaskRunner implements Runnable {
    public final RequestContext host;

    @Override
    public final void run() {
        Flags2.init(this.host.init);
    }

    public TaskRunner(RequestContext es) {
        this.host = es;
    }
}
