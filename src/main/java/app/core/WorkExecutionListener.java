/*
 * Callback told the outcome of a finished piece of work.
 */
package app.core;

/** Told when a piece of work has finished executing, and whether it must be rescheduled. */
public interface WorkExecutionListener {
    void onExecuted(String workSpecId, boolean needsReschedule);
}
