/*
 * Callback told when a job starts and when it finishes, with a flag for whether to reschedule it.
 */
package app.core;

public interface JobCallback {
    void onJobStarted(TransportContext eventHandle, int jobId);

    void onJobFinished(TransportContext eventHandle, int jobId, boolean reschedule);
}
