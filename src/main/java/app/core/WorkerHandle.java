/*
 * Holds one piece of work's id and an interrupt flag that the work is meant to read.
 */
package app.core;

/** One running (or queued) piece of work; interrupting it asks the work to stop. */
public class WorkerHandle {
    public final String workSpecId;
    /**
     * Volatile, so a flag set by interrupt on one thread is seen by the thread that runs the work.
     */
    public volatile boolean interrupted;

    public WorkerHandle(String workSpecId) {
        this.workSpecId = workSpecId;
    }

    public void interrupt() {
        interrupted = true;
    }
}
